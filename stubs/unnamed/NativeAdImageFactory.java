package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for the play-services helper that turns a binder into a NativeAdImage; no remote
 * service is here.
 */
public final class NativeAdImageFactory {
    private NativeAdImageFactory() {
    }

    /** Returns the local object behind the binder, or null when it is not one of ours. */
    public static NativeAdImage asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(NativeAdImage.class.getName());
        return local instanceof NativeAdImage ? (NativeAdImage) local : null;
    }
}
