/*
 * Reads and writes GoogleSignInOptions in the parcel layout. It holds the version code under id 1,
 * the Scope list under id 2, an Account under id 3, three booleans under ids 4 to 6 and two
 * strings under ids 7 and 8. Writing wraps them in one object header. Reading dispatches on ids up
 * to that header's end, then passes the values to the constructor in id order.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.pelverio.android.gms.auth.api.signin.GoogleSignInOptions;
import com.pelverio.android.gms.common.api.Scope;

import java.util.ArrayList;

/**
 * Creator for GoogleSignInOptions, with field ids 1 to 8. The scope list is written from
 * getScopes() rather than from a field.
 */
public final class GoogleSignInOptionsCreator implements Parcelable.Creator {
    public static void writeToParcel(GoogleSignInOptions googleSignInOptions, Parcel dest, int flags) {
        int token = ParcelHelper.beginObjectHeader(dest, 20293);
        ParcelHelper.writeInt(dest, 1, googleSignInOptions.versionCode);
        // Field 2 is read back into an ArrayList with Scope.CREATOR, so getScopes() must yield
        // Scope elements.
        ParcelHelper.writeTypedList(dest, 2, googleSignInOptions.getScopes(), false);
        // The Account is written with the caller's flags and read back with Account.CREATOR.
        ParcelHelper.writeParcelable(dest, 3, googleSignInOptions.account, flags, false);
        ParcelHelper.writeBoolean(dest, 4, googleSignInOptions.f);
        ParcelHelper.writeBoolean(dest, 5, googleSignInOptions.g);
        ParcelHelper.writeBoolean(dest, 6, googleSignInOptions.h);
        ParcelHelper.writeString(dest, 7, googleSignInOptions.i, false);
        ParcelHelper.writeString(dest, 8, googleSignInOptions.j, false);
        ParcelHelper.finishObjectHeader(dest, token);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.readHeader(parcel);
        // Absent fields keep these defaults: null for the list, the Account and the strings, false
        // for the booleans and 0 for the version code. So a parcel without id 2 builds options
        // with a null scope list, not an empty one.
        ArrayList scopes = null;
        Account account = null;
        boolean field4 = false;
        boolean field5 = false;
        boolean field6 = false;
        String field8 = null;
        String field7 = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header select the field; a repeated id keeps the last value
            // read.
            switch (65535 & header) {
                case 1:
                    versionCode = ParcelHelper.readInt(parcel, header);
                    break;
                case 2:
                    scopes = ParcelHelper.readTypedList(parcel, header, Scope.CREATOR);
                    break;
                case 3:
                    account = (Account) ParcelHelper.readParcelable(parcel, header, Account.CREATOR);
                    break;
                case 4:
                    field4 = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 5:
                    field5 = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 6:
                    field6 = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 7:
                    field7 = ParcelHelper.readString(parcel, header);
                    break;
                case 8:
                    field8 = ParcelHelper.readString(parcel, header);
                    break;
                default:
                    ParcelHelper.skipUnknownField(parcel, header);
                    break;
            }
        }

        // Only an exact stop at end accepts the object; overrunning it throws.
        if (parcel.dataPosition() == end) {
            return new GoogleSignInOptions(versionCode, scopes, account, field4, field5, field6, field7, field8);
        }

        throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GoogleSignInOptions[size];
    }
}
