package unnamed;

import android.content.Intent;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for a play-services binder interface that the stubs and proxies implement; nothing in
 * the app reaches it.
 */
public interface ActivityOverlay extends IInterface {
    void initialize() throws RemoteException;
    void destroy() throws RemoteException;
    void handleActivityResult(int requestCode, int resultCode, Intent data) throws RemoteException;
}
