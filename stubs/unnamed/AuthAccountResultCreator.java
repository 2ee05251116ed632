package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.pelverio.android.gms.signin.internal.AuthAccountResult;

/**
 * Stand-in for a play-services sign-in parcel creator: no sign-in service is here, so nothing is
 * written and nothing is read back.
 */
public final class AuthAccountResultCreator implements Parcelable.Creator<AuthAccountResult> {
    public static void writeToParcel(AuthAccountResult result, Parcel dest, int flags) {
    }

    @Override
    public AuthAccountResult createFromParcel(Parcel source) {
        throw new UnsupportedOperationException("sign-in is not available");
    }

    @Override
    public AuthAccountResult[] newArray(int size) {
        return new AuthAccountResult[size];
    }
}
