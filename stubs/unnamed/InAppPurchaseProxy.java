package unnamed;

import android.os.IBinder;

/**
 * Stand-in for the play-services proxy of InAppPurchase: the service it would call is not here, so
 * each call does nothing.
 */
final class InAppPurchaseProxy implements InAppPurchase {
    private final IBinder remote;

    InAppPurchaseProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
