package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import java.util.List;

/**
 * Stand-in for a play-services binder interface that the stubs and proxies implement; nothing in
 * the app reaches it.
 */
public interface MediationAdapterInfo extends IInterface {
    String getHeadline() throws RemoteException;
    List getImages() throws RemoteException;
    String getBody() throws RemoteException;
    NativeAdImage getLogo() throws RemoteException;
    String getCallToAction() throws RemoteException;
    String getAdvertiser() throws RemoteException;
    void recordImpression() throws RemoteException;
    void trackView(ObjectWrapper view) throws RemoteException;
    void untrackView(ObjectWrapper view) throws RemoteException;
    boolean getOverrideImpressionRecording() throws RemoteException;
    boolean getOverrideClickHandling() throws RemoteException;
    Bundle getExtras() throws RemoteException;
}
