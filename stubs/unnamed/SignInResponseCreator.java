package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.pelverio.android.gms.signin.internal.SignInResponse;

/**
 * Stand-in for a play-services sign-in parcel creator: no sign-in service is here, so nothing is
 * written and nothing is read back.
 */
public final class SignInResponseCreator implements Parcelable.Creator<SignInResponse> {
    public static void writeToParcel(SignInResponse response, Parcel dest, int flags) {
    }

    @Override
    public SignInResponse createFromParcel(Parcel source) {
        throw new UnsupportedOperationException("sign-in is not available");
    }

    @Override
    public SignInResponse[] newArray(int size) {
        return new SignInResponse[size];
    }
}
