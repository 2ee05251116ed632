/*
 * Client-side proxy that asks a remote reward item for its type and amount over binder, using the
 * transaction codes 1 and 2 that RewardItemStub dispatches on.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class RewardItemProxy implements RewardItem {
	private IBinder remote;

	RewardItemProxy(IBinder remote) {
		this.remote = remote;
	}

	@Override
	public final IBinder asBinder() {
		return this.remote;
	}

	@Override
	public final String getType() throws RemoteException {
		// Both parcels come from the pool and are recycled in the finally block, even when
		// transact or readException throws.
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.reward.client.IRewardItem");
			this.remote.transact(1, data, reply, 0);
			// readException rethrows any exception the remote side reported, before the result
			// string is read.
			reply.readException();
			String type = reply.readString();
			return type;
		} finally {
			reply.recycle();
			data.recycle();
		}

	}

	@Override
	public final int getAmount() throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.reward.client.IRewardItem");
			this.remote.transact(2, data, reply, 0);
			reply.readException();
			int amount = reply.readInt();
			return amount;
		} finally {
			reply.recycle();
			data.recycle();
		}

	}
}
