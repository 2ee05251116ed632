/*
 * Client-side binder proxy for the native ad view delegate creator. Its one call marshals the
 * arguments into a Parcel, sends them to the remote object with transaction code 1 and unmarshals
 * the returned binder. It pairs with NativeAdViewDelegateCreatorStub, which reads the same fields
 * in the same order.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class NativeAdViewDelegateCreatorProxy implements
        NativeAdViewDelegateCreator {

    private IBinder remote;

    NativeAdViewDelegateCreatorProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder createNativeAdView(ObjectWrapper wrapper1,
            ObjectWrapper wrapper2, ObjectWrapper wrapper3, int value)
            throws RemoteException {
        IBinder result;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
            // A null wrapper is written as a null binder, so the stub still reads three binders
            // followed by the int.
            data.writeStrongBinder((wrapper1 != null ? wrapper1.asBinder() : null));
            data.writeStrongBinder((wrapper2 != null ? wrapper2.asBinder() : null));
            data.writeStrongBinder((wrapper3 != null ? wrapper3.asBinder() : null));
            data.writeInt(value);
            remote.transact(1, data, reply, 0);
            // readException rethrows any exception the stub reported before the result is read;
            // the finally block recycles both parcels on every path.
            reply.readException();
            result = reply.readStrongBinder();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return result;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

}
