package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.pelverio.android.gms.signin.internal.CheckServerAuthResult;

/**
 * Stand-in for a play-services sign-in parcel creator: no sign-in service is here, so nothing is
 * written and nothing is read back.
 */
public final class CheckServerAuthResultCreator implements Parcelable.Creator<CheckServerAuthResult> {
    public static void writeToParcel(CheckServerAuthResult result, Parcel dest) {
    }

    @Override
    public CheckServerAuthResult createFromParcel(Parcel source) {
        throw new UnsupportedOperationException("sign-in is not available");
    }

    @Override
    public CheckServerAuthResult[] newArray(int size) {
        return new CheckServerAuthResult[size];
    }
}
