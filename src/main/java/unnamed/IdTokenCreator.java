/*
 * Reads and writes IdToken. It holds two strings under ids 1 and 2 and the version code under id
 * 1000, framed by an object header whose end bounds the read loop.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelverio.android.gms.auth.api.credentials.IdToken;

public final class IdTokenCreator implements Parcelable.Creator {
    public static void writeToParcel(IdToken idToken, Parcel dest) {
        int token = ParcelHelper.beginObjectHeader(dest, 20293);
        // Id 1000 is written between ids 1 and 2; the reader matches by id, so this order has no
        // effect.
        ParcelHelper.writeString(dest, 1, idToken.b, false);
        ParcelHelper.writeInt(dest, 1000, idToken.versionCode);
        ParcelHelper.writeString(dest, 2, idToken.c, false);
        ParcelHelper.finishObjectHeader(dest, token);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String field2 = null;
        int versionCode = 0;
        int end = ParcelHelper.readHeader(parcel);
        String field1 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header carry the field id.
            switch (65535 & header) {
                case 1:
                    field1 = ParcelHelper.readString(parcel, header);
                    break;
                case 2:
                    field2 = ParcelHelper.readString(parcel, header);
                    break;
                case 1000:
                    versionCode = ParcelHelper.readInt(parcel, header);
                    break;
                default:
                    ParcelHelper.skipUnknownField(parcel, header);
                    break;
            }
        }

        // Missing strings come back null and a missing version code comes back 0; a position past
        // end throws instead.
        if (parcel.dataPosition() == end) {
            return new IdToken(versionCode, field1, field2);
        }

        throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IdToken[size];
    }
}
