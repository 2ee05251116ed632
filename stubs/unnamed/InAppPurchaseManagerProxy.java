package unnamed;

import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

/**
 * Stand-in for the play-services proxy of ActivityOverlay: the service it would call is not here,
 * so each call does nothing.
 */
final class InAppPurchaseManagerProxy implements ActivityOverlay {
    private final IBinder remote;

    InAppPurchaseManagerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public void initialize() throws RemoteException {
    }

    @Override
    public void destroy() throws RemoteException {
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) throws RemoteException {
    }
}
