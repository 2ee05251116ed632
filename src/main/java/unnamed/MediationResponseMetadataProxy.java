/*
 * Client-side proxy for response metadata. getResponseCode writes the interface token into a
 * pooled parcel and sends transaction 1 to the remote binder. It then rethrows any exception the
 * far side recorded and reads back an int.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class MediationResponseMetadataProxy implements MediationResponseMetadata {

    private IBinder remote;

    MediationResponseMetadataProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final int getResponseCode() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.mediation.client.IMediationResponseMetadata");
            this.remote.transact(1, data, reply, 0);
            reply.readException();
            int result = reply.readInt();
            return result;
        } finally {
            // Both parcels are recycled in finally, so they return to the pool even when transact
            // or readException throws.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
