/*
 * Server-side base for a reward item: a subclass supplies getType and getAmount, and onTransact
 * answers codes 1 and 2 with their results. The constructor attaches this object under the reward
 * item descriptor, so a same-process queryLocalInterface call can return it directly without a
 * proxy.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RewardItemStub extends Binder implements RewardItem {

	public RewardItemStub() {
		attachInterface(this, "com.pelverio.android.gms.ads.internal.reward.client.IRewardItem");
	}

	@Override
	public IBinder asBinder() {
		return this;
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		switch (code) {
		case INTERFACE_TRANSACTION:
			reply.writeString("com.pelverio.android.gms.ads.internal.reward.client.IRewardItem");
			return true;
		case 1:
			data.enforceInterface("com.pelverio.android.gms.ads.internal.reward.client.IRewardItem");
			String type = getType();
			// The no-exception marker must come before the result, since the proxy calls
			// readException before reading the value.
			reply.writeNoException();
			reply.writeString(type);
			return true;
		case 2:
			data.enforceInterface("com.pelverio.android.gms.ads.internal.reward.client.IRewardItem");
			int amount = getAmount();
			reply.writeNoException();
			reply.writeInt(amount);
			return true;
		default:
			return super.onTransact(code, data, reply, flags);
		}
	}
	
	
}
