package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.pelverio.android.gms.signin.internal.RecordConsentRequest;

/**
 * Stand-in for a play-services sign-in parcel creator: no sign-in service is here, so nothing is
 * written and nothing is read back.
 */
public final class RecordConsentRequestCreator implements Parcelable.Creator<RecordConsentRequest> {
    public static void writeToParcel(RecordConsentRequest request, Parcel dest, int flags) {
    }

    @Override
    public RecordConsentRequest createFromParcel(Parcel source) {
        throw new UnsupportedOperationException("sign-in is not available");
    }

    @Override
    public RecordConsentRequest[] newArray(int size) {
        return new RecordConsentRequest[size];
    }
}
