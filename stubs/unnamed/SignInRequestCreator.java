package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.pelverio.android.gms.signin.internal.SignInRequest;

/**
 * Stand-in for a play-services sign-in parcel creator: no sign-in service is here, so nothing is
 * written and nothing is read back.
 */
public final class SignInRequestCreator implements Parcelable.Creator<SignInRequest> {
    public static void writeToParcel(SignInRequest request, Parcel dest, int flags) {
    }

    @Override
    public SignInRequest createFromParcel(Parcel source) {
        throw new UnsupportedOperationException("sign-in is not available");
    }

    @Override
    public SignInRequest[] newArray(int size) {
        return new SignInRequest[size];
    }
}
