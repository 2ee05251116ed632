package unnamed;

import android.os.Parcel;

/**
 * Stand-in for the play-services error thrown when a safe parcel is malformed.
 */
public class ParcelReadException extends RuntimeException {
    public ParcelReadException(String message, Parcel parcel) {
        super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    }
}
