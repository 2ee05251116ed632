/*
 * Reads and writes GoogleSignInAccount in the parcel layout. It holds the version code under id 1,
 * strings under ids 2 to 5, 7 and 9, a Uri under id 6, a long under id 8 and a list of Scope under
 * id 10. writeToParcel frames these in an object header. createFromParcel reads fields by id until
 * the end recorded in that header and hands them to the constructor in id order.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.pelverio.android.gms.auth.api.signin.GoogleSignInAccount;
import com.pelverio.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    public static void writeToParcel(GoogleSignInAccount googleSignInAccount, Parcel dest, int flags) {
        int token = ParcelHelper.beginObjectHeader(dest, 20293);
        ParcelHelper.writeInt(dest, 1, googleSignInAccount.versionCode);
        ParcelHelper.writeString(dest, 2, googleSignInAccount.b, false);
        ParcelHelper.writeString(dest, 3, googleSignInAccount.c, false);
        ParcelHelper.writeString(dest, 4, googleSignInAccount.d, false);
        ParcelHelper.writeString(dest, 5, googleSignInAccount.e, false);
        ParcelHelper.writeParcelable(dest, 6, googleSignInAccount.f_2, flags, false);
        ParcelHelper.writeString(dest, 7, googleSignInAccount.g, false);
        // Id 8 is the only long field; it is read back with readLong and defaults to 0 when
        // absent.
        ParcelHelper.writeLong(dest, 8, googleSignInAccount.h);
        ParcelHelper.writeString(dest, 9, googleSignInAccount.i, false);
        // The scope list is read back into an ArrayList with Scope.CREATOR, so its elements must
        // be Scope objects.
        ParcelHelper.writeTypedList(dest, 10, googleSignInAccount.scopes, false);
        ParcelHelper.finishObjectHeader(dest, token);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int versionCode = 0;
        int end = ParcelHelper.readHeader(parcel);
        ArrayList scopes = null;
        long field8 = 0;
        String field9 = null;
        String field7 = null;
        Uri field6 = null;
        String field5 = null;
        String field4 = null;
        String field3 = null;
        String field2 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Starts from the current version code so ids other than 1 leave it unchanged; the
            // assignment after the switch keeps only a value read under id 1.
            int pendingVersionCode = versionCode;
            switch (65535 & header) {
                case 1:
                    pendingVersionCode = ParcelHelper.readInt(parcel, header);
                    break;
                case 2:
                    field2 = ParcelHelper.readString(parcel, header);
                    break;
                case 3:
                    field3 = ParcelHelper.readString(parcel, header);
                    break;
                case 4:
                    field4 = ParcelHelper.readString(parcel, header);
                    break;
                case 5:
                    field5 = ParcelHelper.readString(parcel, header);
                    break;
                case 6:
                    field6 = (Uri) ParcelHelper.readParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 7:
                    field7 = ParcelHelper.readString(parcel, header);
                    break;
                case 8:
                    field8 = ParcelHelper.readLong(parcel, header);
                    break;
                case 9:
                    field9 = ParcelHelper.readString(parcel, header);
                    break;
                case 10:
                    scopes = ParcelHelper.readTypedList(parcel, header, Scope.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped, so extra fields from another writer do not stop the
                    // parse.
                    ParcelHelper.skipUnknownField(parcel, header);
                    break;
            }
            versionCode = pendingVersionCode;
        }

        // A final position past end means the last field ran beyond the object, and the read fails
        // with ParcelReadException.
        if (parcel.dataPosition() == end) {
            return new GoogleSignInAccount(versionCode, field2, field3, field4, field5, field6, field7, field8, field9, scopes);
        }

        throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GoogleSignInAccount[size];
    }
}
