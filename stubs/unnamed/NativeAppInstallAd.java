package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import java.util.List;

/**
 * Stand-in for a play-services binder interface that the stubs and proxies implement; nothing in
 * the app reaches it.
 */
public interface NativeAppInstallAd extends IInterface {
    ObjectWrapper getMediaView() throws RemoteException;
    String getHeadline() throws RemoteException;
    List getImages() throws RemoteException;
    String getBody() throws RemoteException;
    NativeAdImage getLogo() throws RemoteException;
    String getCallToAction() throws RemoteException;
    double getStarRating() throws RemoteException;
    String getStore() throws RemoteException;
    String getPrice() throws RemoteException;
    Bundle getExtras() throws RemoteException;
    void recordImpression() throws RemoteException;
}
