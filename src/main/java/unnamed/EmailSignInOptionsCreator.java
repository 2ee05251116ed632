/*
 * Reads and writes EmailSignInOptions in the parcel layout. It holds the version code under id 1,
 * Uri values under ids 2 and 4, and a string under id 3. Unlike the credential creators, there is
 * no id 1000; the version code uses id 1.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.pelverio.android.gms.auth.api.signin.EmailSignInOptions;

public final class EmailSignInOptionsCreator implements Parcelable.Creator {
    public static void writeToParcel(EmailSignInOptions emailSignInOptions, Parcel dest, int flags) {
        int token = ParcelHelper.beginObjectHeader(dest, 20293);
        // Writing the version code first is not required, because the reader matches ids in any
        // order.
        ParcelHelper.writeInt(dest, 1, emailSignInOptions.versionCode);
        ParcelHelper.writeParcelable(dest, 2, emailSignInOptions.b, flags, false);
        ParcelHelper.writeString(dest, 3, emailSignInOptions.c, false);
        ParcelHelper.writeParcelable(dest, 4, emailSignInOptions.d, flags, false);
        ParcelHelper.finishObjectHeader(dest, token);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.readHeader(parcel);
        String field3 = null;
        Uri field4 = null;
        int versionCode = 0;
        Uri field2 = null;
        // Fields missing from the parcel keep their null or 0 defaults, and unknown ids are
        // skipped.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 1:
                    versionCode = ParcelHelper.readInt(parcel, header);
                    break;
                case 2:
                    field2 = (Uri) ParcelHelper.readParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 3:
                    field3 = ParcelHelper.readString(parcel, header);
                    break;
                case 4:
                    field4 = (Uri) ParcelHelper.readParcelable(parcel, header, Uri.CREATOR);
                    break;
                default:
                    ParcelHelper.skipUnknownField(parcel, header);
                    break;
            }
        }

        // Stopping past end means a field read beyond the object, which is reported as an
        // overread.
        if (parcel.dataPosition() == end) {
            return new EmailSignInOptions(versionCode, field2, field3, field4);
        }

        throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new EmailSignInOptions[size];
    }
}
