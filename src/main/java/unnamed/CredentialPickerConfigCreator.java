/*
 * Reads and writes CredentialPickerConfig in the parcel layout. It holds three booleans under ids
 * 1, 2 and 3 and a version code under id 1000. Writing frames the fields in an object header;
 * reading walks them by id up to that header's end and builds the config from them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelverio.android.gms.auth.api.credentials.CredentialPickerConfig;

public final class CredentialPickerConfigCreator implements Parcelable.Creator {
    public static void writeToParcel(CredentialPickerConfig credentialPickerConfig, Parcel dest) {
        int token = ParcelHelper.beginObjectHeader(dest, 20293);
        ParcelHelper.writeBoolean(dest, 1, credentialPickerConfig.b);
        ParcelHelper.writeInt(dest, 1000, credentialPickerConfig.versionCode);
        ParcelHelper.writeBoolean(dest, 2, credentialPickerConfig.c);
        ParcelHelper.writeBoolean(dest, 3, credentialPickerConfig.d);
        ParcelHelper.finishObjectHeader(dest, token);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // A boolean missing from the parcel comes back false, and a missing version code comes
        // back 0.
        boolean field3 = false;
        int versionCode = 0;
        int end = ParcelHelper.readHeader(parcel);
        boolean field2 = false;
        boolean field1 = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 1:
                    field1 = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 2:
                    field2 = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 3:
                    field3 = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 1000:
                    versionCode = ParcelHelper.readInt(parcel, header);
                    break;
                default:
                    ParcelHelper.skipUnknownField(parcel, header);
                    break;
            }
        }

        // The position must match end exactly. A position past end means a field overran the
        // object, and the read fails.
        if (parcel.dataPosition() == end) {
            return new CredentialPickerConfig(versionCode, field1, field2, field3);
        }

        throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CredentialPickerConfig[size];
    }
}
