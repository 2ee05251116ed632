/*
 * Reads and writes CredentialRequest in the parcel layout. It holds a boolean under id 1, a string
 * array under id 2, two CredentialPickerConfig objects under ids 3 and 4, and the version code
 * under id 1000. ParcelHelper has no string array call here, so both sides frame the array by hand
 * inside its own header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelverio.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.pelverio.android.gms.auth.api.credentials.CredentialRequest;

public final class CredentialRequestCreator implements Parcelable.Creator {
    public static void writeToParcel(CredentialRequest credentialRequest, Parcel dest, int flags) {
        int token = ParcelHelper.beginObjectHeader(dest, 20293);
        ParcelHelper.writeBoolean(dest, 1, credentialRequest.b);
        ParcelHelper.writeInt(dest, 1000, credentialRequest.versionCode);
        String[] stringArray = credentialRequest.c;
        // A null array writes no id 2 at all, so the reader keeps its array at the null default.
        if (stringArray != null) {
            // A nested header with id 2 wraps the raw writeStringArray output, so the reader can
            // learn the field's size and skip to its end.
            int arrayToken = ParcelHelper.beginObjectHeader(dest, 2);
            dest.writeStringArray(stringArray);
            ParcelHelper.finishObjectHeader(dest, arrayToken);
        }

        ParcelHelper.writeParcelable(dest, 3, credentialRequest.d, flags, false);
        ParcelHelper.writeParcelable(dest, 4, credentialRequest.e, flags, false);
        ParcelHelper.finishObjectHeader(dest, token);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean field1 = false;
        int versionCode = 0;
        int end = ParcelHelper.readHeader(parcel);
        CredentialPickerConfig field4 = null;
        CredentialPickerConfig field3 = null;
        String[] field2 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 1:
                    field1 = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 2:
                    // Gives the size of the id 2 payload from its header. A size of 0 means an
                    // empty field, which is read back as a null array.
                    int length = ParcelHelper.readSize(parcel, header);
                    int dataPosition = parcel.dataPosition();
                    if (length == 0) {
                        field2 = null;
                        break;
                    } else {
                        String[] array = parcel.createStringArray();
                        // Jumps to the end of the field by its recorded size, not to where
                        // createStringArray stopped, so the next header is read from the right
                        // place. For example, a payload starting at position 40 with size 24
                        // resumes at 64.
                        parcel.setDataPosition(dataPosition + length);
                        field2 = array;
                        break;
                    }
                case 3:
                    field3 = (CredentialPickerConfig) ParcelHelper.readParcelable(parcel, header, CredentialPickerConfig.CREATOR);
                    break;
                case 4:
                    field4 = (CredentialPickerConfig) ParcelHelper.readParcelable(parcel, header, CredentialPickerConfig.CREATOR);
                    break;
                case 1000:
                    versionCode = ParcelHelper.readInt(parcel, header);
                    break;
                default:
                    ParcelHelper.skipUnknownField(parcel, header);
                    break;
            }
        }

        if (parcel.dataPosition() == end) {
            return new CredentialRequest(versionCode, field1, field2, field3, field4);
        }

        throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CredentialRequest[size];
    }
}
