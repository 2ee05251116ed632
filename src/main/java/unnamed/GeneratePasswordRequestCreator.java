/*
 * Reads and writes GeneratePasswordRequest. It carries one PasswordSpecification under id 1 and a
 * version code under id 1000, framed by an object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelverio.android.gms.auth.api.credentials.PasswordSpecification;
import com.pelverio.android.gms.auth.api.credentials.internal.GeneratePasswordRequest;

public final class GeneratePasswordRequestCreator implements Parcelable.Creator {
    public static void writeToParcel(GeneratePasswordRequest generatePasswordRequest, Parcel dest, int flags) {
        int token = ParcelHelper.beginObjectHeader(dest, 20293);
        // The nested PasswordSpecification is written with the caller's flags and read back with
        // PasswordSpecification.CREATOR.
        ParcelHelper.writeParcelable(dest, 1, generatePasswordRequest.passwordSpecification, flags, false);
        ParcelHelper.writeInt(dest, 1000, generatePasswordRequest.versionCode);
        ParcelHelper.finishObjectHeader(dest, token);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int versionCode = 0;
        int end = ParcelHelper.readHeader(parcel);
        PasswordSpecification passwordSpecification = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Each pass starts from the current version code, so only an id 1000 field changes it.
            // A parcel with no id 1000 builds a request with version code 0.
            int pendingVersionCode = versionCode;
            switch (65535 & header) {
                case 1:
                    passwordSpecification = (PasswordSpecification) ParcelHelper.readParcelable(parcel, header, PasswordSpecification.CREATOR);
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

        // The read must stop exactly at end; a position beyond it throws instead of returning a
        // request.
        if (parcel.dataPosition() == end) {
            return new GeneratePasswordRequest(versionCode, passwordSpecification);
        }

        throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GeneratePasswordRequest[size];
    }
}
