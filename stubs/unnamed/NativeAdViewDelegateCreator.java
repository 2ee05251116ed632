package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for a play-services binder interface that the stubs and proxies implement; nothing in
 * the app reaches it.
 */
public interface NativeAdViewDelegateCreator extends IInterface {
    IBinder createNativeAdView(ObjectWrapper first, ObjectWrapper second, ObjectWrapper third, int version) throws RemoteException;
}
