/*
 * Receives binder transactions for the mediation listener and turns each code from 1 to 10 into a
 * call on the abstract listener methods a subclass supplies. For each handled code it checks the
 * interface token and unwraps the adapter binder through ObjectWrappers.asInterface. It then reads
 * any further arguments in the order the caller wrote them, and finally writes an empty
 * no-exception reply.
 */
package unnamed;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.pelverio.android.gms.ads.internal.reward.mediation.client.RewardItemParcel;

public abstract class MediationRewardedVideoAdListenerStub extends Binder implements MediationRewardedVideoAdListener {

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		// Stays true for every code handled here; only codes the switch does not know take their
		// result from Binder.
		boolean returnValue = true;
		switch (code) {
		case INTERFACE_TRANSACTION:
			reply.writeString("com.pelverio.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
			break;
		case 1:
			// enforceInterface rejects a parcel whose token names a different interface before any
			// argument is read.
			data.enforceInterface("com.pelverio.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
			this.onAdLoaded(ObjectWrappers.asInterface(data.readStrongBinder()));
			reply.writeNoException();
			break;
		case 2:
			data.enforceInterface("com.pelverio.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
			// Code 2 maps to onAdFailedToLoad, not onAdOpened. The adapter binder is read first
			// and then the error code, so the sender must write them in that order.
			this.onAdFailedToLoad(ObjectWrappers.asInterface(data.readStrongBinder()), data.readInt());
			reply.writeNoException();
			break;
		case 3:
			data.enforceInterface("com.pelverio.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
			this.onAdOpened(ObjectWrappers.asInterface(data.readStrongBinder()));
			reply.writeNoException();
			break;
		case 4:
			data.enforceInterface("com.pelverio.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
			this.onVideoStarted(ObjectWrappers.asInterface(data.readStrongBinder()));
			reply.writeNoException();
			break;
		case 5:
			data.enforceInterface("com.pelverio.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
			this.onAdClosed(ObjectWrappers.asInterface(data.readStrongBinder()));
			reply.writeNoException();
			break;
		case 6:
			data.enforceInterface("com.pelverio.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
			this.onAdClicked(ObjectWrappers.asInterface(data.readStrongBinder()));
			reply.writeNoException();
			break;
		case 7:
			data.enforceInterface("com.pelverio.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
			ObjectWrapper mediationRewardedVideoAdAdapter = ObjectWrappers.asInterface(data.readStrongBinder());
			RewardItemParcel rewardItemParcel;
			// The reward sits behind an int presence flag. Zero means no parcel follows and the
			// listener gets null; any other value means a RewardItemParcel is read next.
			if (data.readInt() != 0) {
				rewardItemParcel = RewardItemParcel.CREATOR.create(data);
			} else {
				rewardItemParcel = null;
			}
			this.onRewarded(mediationRewardedVideoAdAdapter, rewardItemParcel);
			reply.writeNoException();
			break;
		case 8:
			data.enforceInterface("com.pelverio.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
			this.onAdLeftApplication(ObjectWrappers.asInterface(data.readStrongBinder()));
			reply.writeNoException();
			break;
		case 9:
			data.enforceInterface("com.pelverio.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
			// Code 9 reads the adapter binder and then an int passed on as the remaining video
			// duration.
			this.onVideoCompleted(ObjectWrappers.asInterface(data.readStrongBinder()), data.readInt());
			reply.writeNoException();
			break;
		case 10:
			data.enforceInterface("com.pelverio.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
			this.onAdCompleted(ObjectWrappers.asInterface(data.readStrongBinder()));
			reply.writeNoException();
			break;
		default:
			// Unknown codes fall through to Binder, which handles the platform's built-in
			// transactions and returns false otherwise.
			returnValue = super.onTransact(code, data, reply, flags);
		}

		return returnValue;
	}
	
	
}
