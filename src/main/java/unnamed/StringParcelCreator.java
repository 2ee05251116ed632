/*
 * Reads and writes a StringParcel as a header-delimited object whose fields carry ids: 1 is
 * versionCode, 2 is value. createFromParcel loops until the end position given by the object
 * header, dispatches on the low 16 bits of each field header and skips ids it does not know.
 * Fields that never appear keep 0 and null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelverio.android.gms.ads.internal.request.StringParcel;

public final class StringParcelCreator implements Parcelable.Creator {
	
	/** Returns an array of StringParcel of the specified size. */
	@Override
	public final Object[] newArray(int size) {
		return new StringParcel[size];
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int objectEnd = ParcelHelper.readObjectHeader(parcel);
		int versionCode = 0;
		String value = null;
		while (parcel.dataPosition() < objectEnd) {
			int fieldHeader = parcel.readInt();
			switch (0xFFFF & fieldHeader) {
			case 1:
				versionCode = ParcelHelper.readInt(parcel, fieldHeader);
				break;
			case 2:
				value = ParcelHelper.readString(parcel, fieldHeader);
				break;
			default:
				ParcelHelper.skipUnknownField(parcel, fieldHeader);
				break;
			}
		}
		// Ending past objectEnd means a field read ran beyond the object's declared size, so the
		// parcel is rejected rather than returning a value built from misaligned data.
		if (parcel.dataPosition() != objectEnd) {
			throw new ParcelReadException("Overread allowed size end=" + objectEnd, parcel);
		}
		return new StringParcel(versionCode, value);
	}


	public static void writeToParcel(StringParcel stringParcel, Parcel parcel) {
		int objectHeaderStart = ParcelHelper.beginObjectHeader(parcel);
		ParcelHelper.writeInt(parcel, 1, stringParcel.versionCode);
		ParcelHelper.writeString(parcel, 2, stringParcel.value, false);
		ParcelHelper.finishObjectHeader(parcel, objectHeaderStart);
	}
}
