/*
 * Every getter returns null or false and every other call does nothing, without using the binder;
 * the play-services proxy asks the remote adapter for each.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import java.util.List;

/**
 * Stand-in for the play-services proxy of MediationAdapterInfo: the service it would call is not
 * here, so each call does nothing.
 */
final class MediationAdapterInfoProxy implements MediationAdapterInfo {
    private final IBinder remote;

    MediationAdapterInfoProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public String getHeadline() throws RemoteException {
        return null;
    }

    @Override
    public List getImages() throws RemoteException {
        return null;
    }

    @Override
    public String getBody() throws RemoteException {
        return null;
    }

    @Override
    public NativeAdImage getLogo() throws RemoteException {
        return null;
    }

    @Override
    public String getCallToAction() throws RemoteException {
        return null;
    }

    @Override
    public String getAdvertiser() throws RemoteException {
        return null;
    }

    @Override
    public void recordImpression() throws RemoteException {
    }

    @Override
    public void trackView(ObjectWrapper view) throws RemoteException {
    }

    @Override
    public void untrackView(ObjectWrapper view) throws RemoteException {
    }

    @Override
    public boolean getOverrideImpressionRecording() throws RemoteException {
        return false;
    }

    @Override
    public boolean getOverrideClickHandling() throws RemoteException {
        return false;
    }

    @Override
    public Bundle getExtras() throws RemoteException {
        return null;
    }
}
