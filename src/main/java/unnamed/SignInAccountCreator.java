/*
 * Reads and writes SignInAccount in the parcel layout. It holds the version code under id 1,
 * strings under ids 2 to 5, 8 and 9, a Uri under id 6, and a nested GoogleSignInAccount under id
 * 7. Writing frames the fields in one object header. Reading dispatches on ids up to that header's
 * end and builds the account from what it found.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.pelverio.android.gms.auth.api.signin.GoogleSignInAccount;
import com.pelverio.android.gms.auth.api.signin.SignInAccount;

public final class SignInAccountCreator implements Parcelable.Creator {
    public static void writeToParcel(SignInAccount signInAccount, Parcel dest, int flags) {
        int token = ParcelHelper.beginObjectHeader(dest, 20293);
        ParcelHelper.writeInt(dest, 1, signInAccount.versionCode);
        ParcelHelper.writeString(dest, 2, signInAccount.b, false);
        ParcelHelper.writeString(dest, 3, signInAccount.c, false);
        ParcelHelper.writeString(dest, 4, signInAccount.d, false);
        ParcelHelper.writeString(dest, 5, signInAccount.e, false);
        ParcelHelper.writeParcelable(dest, 6, signInAccount.f_2, flags, false);
        // The nested account is written with the caller's flags and decoded with
        // GoogleSignInAccount.CREATOR.
        ParcelHelper.writeParcelable(dest, 7, signInAccount.googleSignInAccount, flags, false);
        ParcelHelper.writeString(dest, 8, signInAccount.h, false);
        ParcelHelper.writeString(dest, 9, signInAccount.i, false);
        ParcelHelper.finishObjectHeader(dest, token);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String field9 = null;
        int versionCode = 0;
        int end = ParcelHelper.readHeader(parcel);
        // Unlike the other strings, id 8 defaults to an empty string rather than null when absent;
        // if id 8 is present, the value read replaces this default.
        String field8 = "";
        GoogleSignInAccount googleSignInAccount = null;
        Uri field6 = null;
        String field5 = null;
        String field4 = null;
        String field3 = null;
        String field2 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header choose the field; a repeated id keeps the last value
            // read.
            switch (65535 & header) {
                case 1:
                    versionCode = ParcelHelper.readInt(parcel, header);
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
                    googleSignInAccount = (GoogleSignInAccount) ParcelHelper.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    break;
                case 8:
                    field8 = ParcelHelper.readString(parcel, header);
                    break;
                case 9:
                    field9 = ParcelHelper.readString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so the parse can continue past fields this reader
                    // does not handle.
                    ParcelHelper.skipUnknownField(parcel, header);
                    break;
            }
        }

        // An exact stop at end accepts the object. Stopping past it means the last field overran,
        // and ParcelReadException is thrown.
        if (parcel.dataPosition() == end) {
            return new SignInAccount(versionCode, field2, field3, field4, field5, field6, googleSignInAccount, field8, field9);
        }

        throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInAccount[size];
    }
}
