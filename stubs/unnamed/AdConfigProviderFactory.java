package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for the play-services helper that turns a binder into a AdConfigProviderProxy; no
 * remote service is here.
 */
public final class AdConfigProviderFactory {
    private AdConfigProviderFactory() {
    }

    /** Returns the local object behind the binder, or null when it is not one of ours. */
    public static AdConfigProviderProxy asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(AdConfigProviderProxy.class.getName());
        return local instanceof AdConfigProviderProxy ? (AdConfigProviderProxy) local : null;
    }
}
