/*
 * Client-side proxy for the native ad view delegate, turning each of its four calls into a binder
 * transaction on the remote object. The codes match NativeAdViewDelegateStub: 1 is registerView, 2
 * is getAssetView, 3 is setMediaView and 4 is release. Each call writes the descriptor token first
 * and checks readException before reading any reply data. Both parcels are recycled in finally, so
 * a remote failure still returns them to the pool.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class NativeAdViewDelegateProxy implements NativeAdDelegate {

    private IBinder remote;

    NativeAdViewDelegateProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final ObjectWrapper getAssetView(java.lang.String assetName)
            throws RemoteException {
        ObjectWrapper objectWrapper;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
            data.writeString(assetName);
            remote.transact(2, data, reply, 0);
            reply.readException();
            // The returned binder is converted back to an ObjectWrapper; the stub sends a null
            // asset view as a null binder.
            objectWrapper = ObjectWrappers.asInterface(reply
                    .readStrongBinder());
        } finally {
            reply.recycle();
            data.recycle();
        }
        return objectWrapper;
    }

    @Override
    public final void release() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
            // release sends only the token and expects no payload back. It still calls
            // readException, so a failure in the remote delegate surfaces here as an exception.
            remote.transact(4, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void registerView(java.lang.String assetName,
            ObjectWrapper view) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
            data.writeString(assetName);
            // A null view is written as a null binder, so the stub still reads a string followed
            // by one binder.
            data.writeStrongBinder(view != null ? view.asBinder() : null);
            remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void setMediaView(ObjectWrapper mediaView) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
            data.writeStrongBinder((mediaView != null ? mediaView.asBinder() : null));
            remote.transact(3, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

}
