/*
 * Every event is dropped without using the binder, so the remote listener hears of no load, reward
 * or close; the play-services proxy forwards each.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;
import com.pelverio.android.gms.ads.internal.reward.mediation.client.RewardItemParcel;

/**
 * Stand-in for the play-services proxy of MediationRewardedVideoAdListener: the service it would
 * call is not here, so each call does nothing.
 */
final class MediationRewardedVideoAdListenerProxy implements MediationRewardedVideoAdListener {
    private final IBinder remote;

    MediationRewardedVideoAdListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public void onAdLoaded(ObjectWrapper adapter) throws RemoteException {
    }

    @Override
    public void onAdOpened(ObjectWrapper adapter) throws RemoteException {
    }

    @Override
    public void onVideoStarted(ObjectWrapper adapter) throws RemoteException {
    }

    @Override
    public void onAdClosed(ObjectWrapper adapter) throws RemoteException {
    }

    @Override
    public void onRewarded(ObjectWrapper adapter, RewardItemParcel rewardItem) throws RemoteException {
    }

    @Override
    public void onAdLeftApplication(ObjectWrapper adapter) throws RemoteException {
    }

    @Override
    public void onAdFailedToLoad(ObjectWrapper adapter, int errorCode) throws RemoteException {
    }

    @Override
    public void onAdClicked(ObjectWrapper adapter) throws RemoteException {
    }

    @Override
    public void onVideoCompleted(ObjectWrapper adapter, int remainingVideoDuration) throws RemoteException {
    }

    @Override
    public void onAdCompleted(ObjectWrapper adapter) throws RemoteException {
    }
}
