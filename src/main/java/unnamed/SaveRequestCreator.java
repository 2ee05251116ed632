/*
 * Reads and writes SaveRequest, which wraps one Credential under id 1 and a version code under id
 * 1000. The Credential is decoded inside its field by Credential.CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelverio.android.gms.auth.api.credentials.Credential;
import com.pelverio.android.gms.auth.api.credentials.internal.SaveRequest;

public final class SaveRequestCreator implements Parcelable.Creator {
    public static void writeToParcel(SaveRequest saveRequest, Parcel dest, int flags) {
        int token = ParcelHelper.beginObjectHeader(dest, 20293);
        ParcelHelper.writeParcelable(dest, 1, saveRequest.credential, flags, false);
        ParcelHelper.writeInt(dest, 1000, saveRequest.versionCode);
        ParcelHelper.finishObjectHeader(dest, token);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int versionCode = 0;
        int end = ParcelHelper.readHeader(parcel);
        Credential credential = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Each pass starts from the current version code so only id 1000 changes it; a parcel
            // without id 1000 gives 0.
            int pendingVersionCode = versionCode;
            switch (65535 & header) {
                case 1:
                    // With no id 1 in the parcel, the request is built with a null credential.
                    credential = (Credential) ParcelHelper.readParcelable(parcel, header, Credential.CREATOR);
                    break;
                case 1000:
                    pendingVersionCode = ParcelHelper.readInt(parcel, header);
                    break;
                default:
                    ParcelHelper.skipUnknownField(parcel, header);
                    break;
            }
            versionCode = pendingVersionCode;
        }

        // A position past end means a field overran the object, and the read throws.
        if (parcel.dataPosition() == end) {
            return new SaveRequest(versionCode, credential);
        }

        throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SaveRequest[size];
    }
}
