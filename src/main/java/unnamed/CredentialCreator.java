/*
 * Converts a Credential to and from the field-tagged Parcel layout that ParcelHelper reads and
 * writes. writeToParcel opens an object header, writes each field under a numeric id and then
 * closes the header. createFromParcel reads the header to learn where the object ends, dispatches
 * every field by id until that end, and passes the collected values to the Credential constructor.
 * It uses ids 1 to 8 for the fields and id 1000 for the version code.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.pelverio.android.gms.auth.api.credentials.Credential;
import com.pelverio.android.gms.auth.api.credentials.IdToken;

import java.util.ArrayList;

public final class CredentialCreator implements Parcelable.Creator {
    /**
     * createFromParcel matches fields by id, so their order in the parcel does not matter, and id
     * 1000 may sit between ids 1 and 2.
     */
    public static void writeToParcel(Credential credential, Parcel dest, int flags) {
        int token = ParcelHelper.beginObjectHeader(dest, 20293);
        ParcelHelper.writeString(dest, 1, credential.b, false);
        ParcelHelper.writeInt(dest, 1000, credential.versionCode);
        ParcelHelper.writeString(dest, 2, credential.c, false);
        ParcelHelper.writeParcelable(dest, 3, credential.d, flags, false);
        ParcelHelper.writeTypedList(dest, 4, credential.idTokens, false);
        ParcelHelper.writeString(dest, 5, credential.f_2, false);
        ParcelHelper.writeString(dest, 6, credential.g, false);
        ParcelHelper.writeString(dest, 7, credential.h, false);
        ParcelHelper.writeString(dest, 8, credential.i, false);
        // Closes the object opened above using its token; createFromParcel relies on this header
        // to find where the object ends.
        ParcelHelper.finishObjectHeader(dest, token);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Any id absent from the parcel leaves its local at this default: 0 for the version code,
        // and null for the strings, the Uri and the list.
        int versionCode = 0;
        int end = ParcelHelper.readHeader(parcel);
        String field7 = null;
        String field6 = null;
        String field5 = null;
        ArrayList idTokens = null;
        Uri field3 = null;
        String field8 = null;
        String field2 = null;
        String field1 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header word pick the field id; a repeated id overwrites the
            // value read earlier.
            switch (65535 & header) {
                case 1:
                    field1 = ParcelHelper.readString(parcel, header);
                    break;
                case 2:
                    field2 = ParcelHelper.readString(parcel, header);
                    break;
                case 3:
                    field3 = (Uri) ParcelHelper.readParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 4:
                    idTokens = ParcelHelper.readTypedList(parcel, header, IdToken.CREATOR);
                    break;
                case 5:
                    field5 = ParcelHelper.readString(parcel, header);
                    break;
                case 6:
                    field6 = ParcelHelper.readString(parcel, header);
                    break;
                case 7:
                    field7 = ParcelHelper.readString(parcel, header);
                    break;
                case 8:
                    field8 = ParcelHelper.readString(parcel, header);
                    break;
                case 1000:
                    versionCode = ParcelHelper.readInt(parcel, header);
                    break;
                default:
                    // Ids this reader does not know are skipped rather than failing, so a parcel
                    // that carries extra ids still parses.
                    ParcelHelper.skipUnknownField(parcel, header);
                    break;
            }
        }

        // The loop stops once the position reaches or passes end. Only an exact stop means every
        // field stayed inside the object; otherwise the last field read past it and the exception
        // is thrown.
        if (parcel.dataPosition() == end) {
            return new Credential(versionCode, field1, field2, field3, idTokens, field5, field6, field7, field8);
        }

        throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Credential[size];
    }
}
