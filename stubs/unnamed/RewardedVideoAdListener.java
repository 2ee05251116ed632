package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for a play-services binder interface that the stubs and proxies implement; nothing in
 * the app reaches it.
 */
public interface RewardedVideoAdListener extends IInterface {
    void onRewardedVideoAdLoaded() throws RemoteException;
    void onRewardedVideoAdOpened() throws RemoteException;
    void onRewardedVideoStarted() throws RemoteException;
    void onRewardedVideoAdClosed() throws RemoteException;
    void onRewarded(RewardItem item) throws RemoteException;
    void onRewardedVideoAdLeftApplication() throws RemoteException;
    void onRewardedVideoAdFailedToLoad(int errorCode) throws RemoteException;
}
