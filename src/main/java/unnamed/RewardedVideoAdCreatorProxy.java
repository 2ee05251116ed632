/*
 * Client-side proxy that asks a remote creator, via transaction code 1, for a rewarded video ad
 * and returns the binder it sends back.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class RewardedVideoAdCreatorProxy implements RewardedVideoAdCreator {
	private IBinder remote;

	RewardedVideoAdCreatorProxy(IBinder remote) {
		this.remote = remote;
	}

	@Override
	public final IBinder asBinder() {
		return this.remote;
	}

	@Override
	public final IBinder createRewardedVideoAd(ObjectWrapper context, AdConfigProviderProxy configProvider, int value) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		IBinder result;
		try {
			data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.reward.client.IRewardedVideoAdCreator");
			// A null context or config provider is sent as a null binder. The write order
			// (context, config provider, int) must match the reads in RewardedVideoAdCreatorStub.
			data.writeStrongBinder(context != null ? context.asBinder() : null);
			data.writeStrongBinder(configProvider != null ? configProvider.asBinder() : null);
			data.writeInt(value);
			this.remote.transact(1, data, reply, 0);
			reply.readException();
			result = reply.readStrongBinder();
		} finally {
			reply.recycle();
			data.recycle();
		}

		return result;
	}
}
