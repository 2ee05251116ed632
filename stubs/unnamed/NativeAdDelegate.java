package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for a play-services binder interface that the stubs and proxies implement; nothing in
 * the app reaches it.
 */
public interface NativeAdDelegate extends IInterface {
    void registerView(String assetName, ObjectWrapper view) throws RemoteException;
    ObjectWrapper getAssetView(String assetName) throws RemoteException;
    void setMediaView(ObjectWrapper mediaView) throws RemoteException;
    void release() throws RemoteException;
}
