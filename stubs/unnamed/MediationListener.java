package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for a play-services binder interface that the stubs and proxies implement; nothing in
 * the app reaches it.
 */
public interface MediationListener extends IInterface {
    void onAdLoaded() throws RemoteException;
    void onAdOpened() throws RemoteException;
    void onAdFailedToLoad(int errorCode) throws RemoteException;
    void onAdClosed() throws RemoteException;
    void onAdLeftApplication() throws RemoteException;
    void onAdClicked() throws RemoteException;
    void onResponseMetadataReceived(MediationResponseMetadata metadata) throws RemoteException;
}
