/*
 * Declares the ten callbacks a rewarded video mediation adapter reports through, each naming the
 * adapter as an ObjectWrapper; onRewarded also carries a RewardItemParcel, onAdFailedToLoad an
 * error code and onVideoCompleted an int. The declaration order here does not match the
 * transaction codes MediationRewardedVideoAdListenerStub dispatches on, so read code numbers from
 * the stub.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.pelverio.android.gms.ads.internal.reward.mediation.client.RewardItemParcel;

public interface MediationRewardedVideoAdListener extends IInterface {

	void onAdLoaded(ObjectWrapper mediationRewardedVideoAdAdapter) throws RemoteException;

	void onAdOpened(ObjectWrapper mediationRewardedVideoAdAdapter) throws RemoteException;

	void onVideoStarted(ObjectWrapper mediationRewardedVideoAdAdapter) throws RemoteException;

	void onAdClosed(ObjectWrapper mediationRewardedVideoAdAdapter) throws RemoteException;

	void onRewarded(ObjectWrapper mediationRewardedVideoAdAdapter, RewardItemParcel rewardItemParcel) throws RemoteException;

	void onAdLeftApplication(ObjectWrapper mediationRewardedVideoAdAdapter) throws RemoteException;

	void onAdFailedToLoad(ObjectWrapper mediationRewardedVideoAdAdapter, int errorCode) throws RemoteException;

	void onAdClicked(ObjectWrapper mediationRewardedVideoAdAdapter) throws RemoteException;

	void onVideoCompleted(ObjectWrapper mediationRewardedVideoAdAdapter, int remainingVideoDuration) throws RemoteException;

	void onAdCompleted(ObjectWrapper mediationRewardedVideoAdAdapter) throws RemoteException;

}
