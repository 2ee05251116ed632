/*
 * Client-side proxy that forwards rewarded video ad events to a remote listener, one transaction
 * per event: loaded 1, opened 2, started 3, closed 4, rewarded 5, left application 6, failed to
 * load 7. Each method writes the listener descriptor and any argument, waits for the reply and
 * rethrows a remote exception through readException. RewardedVideoAdListenerStub must decode the
 * same codes.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RewardedVideoAdListenerProxy implements RewardedVideoAdListener {
	private IBinder remote;

	public RewardedVideoAdListenerProxy(IBinder remote) {
		this.remote = remote;
	}

	@Override
	public final IBinder asBinder() {
		return this.remote;
	}

	@Override
	public final void onRewardedVideoAdLoaded() throws RemoteException {
		// Parcels are taken from the pool and returned in finally, so a RemoteException from
		// transact does not leak them; every method here follows the same pattern.
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
			// Flags 0 makes a blocking call that waits for the remote side to finish, so
			// readException below sees its outcome.
			this.remote.transact(1, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public final void onRewardedVideoAdOpened() throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
			this.remote.transact(2, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public final void onRewardedVideoStarted() throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
			this.remote.transact(3, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}

	}

	@Override
	public final void onRewardedVideoAdClosed() throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
			this.remote.transact(4, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public final void onRewarded(RewardItem rewardedItem) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		IBinder itemBinder;
		try {
			data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
			// A null reward item is sent as a null binder, which the stub passes on to onRewarded
			// as null. Otherwise only the item's binder crosses, and the receiver asks for type
			// and amount through it later.
			if (rewardedItem != null) {
				itemBinder = rewardedItem.asBinder();
			} else {
				itemBinder = null;
			}

			data.writeStrongBinder(itemBinder);
			this.remote.transact(5, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public final void onRewardedVideoAdLeftApplication() throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
			this.remote.transact(6, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}

	}

	@Override
	public final void onRewardedVideoAdFailedToLoad(int errorCode) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
			// The error code is the only payload; the stub reads it with a single readInt.
			data.writeInt(errorCode);
			this.remote.transact(7, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}

	}
}
