/*
 * Server-side base for the creator interface: for code 1, onTransact unpacks the context wrapper,
 * config provider and int, calls the subclass's createRewardedVideoAd and writes the returned
 * binder back. Callers use asInterface to get a RewardedVideoAdCreator from a raw binder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RewardedVideoAdCreatorStub extends Binder implements RewardedVideoAdCreator {

	public RewardedVideoAdCreatorStub() {
		attachInterface(this, "com.pelverio.android.gms.ads.internal.reward.client.IRewardedVideoAdCreator");
	}

	/**
	 * Returns null for a null binder. It returns the attached local object when the binder lives
	 * in this process and implements the interface, and otherwise a new
	 * RewardedVideoAdCreatorProxy that forwards calls over binder.
	 */
	public static RewardedVideoAdCreator asInterface(IBinder binder) {
		if (binder == null) {
			return null;
		} else {
			IInterface iInterface = binder.queryLocalInterface("com.pelverio.android.gms.ads.internal.reward.client.IRewardedVideoAdCreator");
			return iInterface != null && iInterface instanceof RewardedVideoAdCreator ? (RewardedVideoAdCreator) iInterface :
					new RewardedVideoAdCreatorProxy(binder);
		}
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		switch (code) {
		case INTERFACE_TRANSACTION:
			reply.writeString("com.pelverio.android.gms.ads.internal.reward.client.IRewardedVideoAdCreator");
			return true;
		case 1:
			data.enforceInterface("com.pelverio.android.gms.ads.internal.reward.client.IRewardedVideoAdCreator");
			ObjectWrapper context = ObjectWrappers.asInterface(data.readStrongBinder());
			AdConfigProviderProxy configProvider = AdConfigProviderFactory.asInterface(data.readStrongBinder());
			int value = data.readInt();
			IBinder rewardedVideoAd = this.createRewardedVideoAd(context, configProvider, value);
			reply.writeNoException();
			reply.writeStrongBinder(rewardedVideoAd);
			return true;
		default:
			return super.onTransact(code, data, reply, flags);
		}
	}
}
