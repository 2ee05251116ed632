/*
 * Server-side base for the rewarded video ad listener: onTransact decodes codes 1 to 7 into calls
 * on the listener methods a subclass implements, matching the codes RewardedVideoAdListenerProxy
 * sends. The constructor attaches this object under the listener descriptor, so a same-process
 * lookup can use it without a proxy.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RewardedVideoAdListenerStub extends Binder implements RewardedVideoAdListener {

	public RewardedVideoAdListenerStub() {
		attachInterface(this, "com.pelverio.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
	}

	@Override
	public IBinder asBinder() {
		return this;
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		// True for each code handled here; unhandled codes take Binder's result.
		boolean returnValue = true;
		switch (code) {
		case INTERFACE_TRANSACTION:
			reply.writeString("com.pelverio.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
			break;
		case 1:
			data.enforceInterface("com.pelverio.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
			this.onRewardedVideoAdLoaded();
			reply.writeNoException();
			break;
		case 2:
			data.enforceInterface("com.pelverio.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
			this.onRewardedVideoAdOpened();
			reply.writeNoException();
			break;
		case 3:
			data.enforceInterface("com.pelverio.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
			this.onRewardedVideoStarted();
			reply.writeNoException();
			break;
		case 4:
			data.enforceInterface("com.pelverio.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
			this.onRewardedVideoAdClosed();
			reply.writeNoException();
			break;
		case 5:
			data.enforceInterface("com.pelverio.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
			RewardItem rewardedItem;
			// The labelled block turns the reward item binder into a RewardItem. Null stays null.
			// A local object that implements RewardItem is used directly, and the break skips
			// making a proxy. Any other binder is wrapped in a RewardItemProxy, so getType and
			// getAmount go over binder.
			readItem: {
				IBinder iBinder = data.readStrongBinder();
				if (iBinder == null) {
					rewardedItem = null;
				} else {
					IInterface iInterface = iBinder.queryLocalInterface("com.pelverio.android.gms.ads.internal.reward.client.IRewardItem");
					if (iInterface != null && iInterface instanceof RewardItem) {
						rewardedItem = (RewardItem)iInterface;
						break readItem;
					}

					rewardedItem = new RewardItemProxy(iBinder);
				}
			}

			this.onRewarded(rewardedItem);
			reply.writeNoException();
			break;
		case 6:
			data.enforceInterface("com.pelverio.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
			this.onRewardedVideoAdLeftApplication();
			reply.writeNoException();
			break;
		case 7:
			data.enforceInterface("com.pelverio.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
			// The error code is read straight from the parcel as the only argument after the
			// token.
			this.onRewardedVideoAdFailedToLoad(data.readInt());
			reply.writeNoException();
			break;
		default:
			returnValue = super.onTransact(code, data, reply, flags);
		}

		return returnValue;
	}
	
	
}
