package unnamed;

import android.content.Intent;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for a play-services binder interface that the stubs and proxies implement; nothing in
 * the app reaches it.
 */
public interface InAppPurchaseResult extends IInterface {
    String getProductId() throws RemoteException;
    Intent getPurchaseData() throws RemoteException;
    int getResultCode() throws RemoteException;
    boolean isPurchaseVerified() throws RemoteException;
    void finish() throws RemoteException;
}
