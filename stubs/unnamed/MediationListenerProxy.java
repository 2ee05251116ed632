package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * Stand-in for the play-services proxy of MediationListener: the service it would call is not
 * here, so each call does nothing.
 */
final class MediationListenerProxy implements MediationListener {
    private final IBinder remote;

    MediationListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public void onAdLoaded() throws RemoteException {
    }

    @Override
    public void onAdOpened() throws RemoteException {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) throws RemoteException {
    }

    @Override
    public void onAdClosed() throws RemoteException {
    }

    @Override
    public void onAdLeftApplication() throws RemoteException {
    }

    @Override
    public void onAdClicked() throws RemoteException {
    }

    @Override
    public void onResponseMetadataReceived(MediationResponseMetadata metadata) throws RemoteException {
    }
}
