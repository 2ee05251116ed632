/*
 * Client-side proxy for a native app-install ad. It fetches each ad field (headline, body, images,
 * logo, call to action, star rating, store, price, media view, extras) from the remote object and
 * records impressions through it. Each method writes the interface token, performs a synchronous
 * transaction with a fixed code, rethrows any remote exception via readException and then reads
 * one typed value. Both parcels are recycled in finally on every path. The codes and reply layouts
 * must mirror NativeAppInstallAdStub exactly, since a mismatch would read the wrong type from the
 * reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

final class NativeAppInstallAdProxy implements NativeAppInstallAd {

    /**
     * The binder of the remote ad object, set once at construction and used for every transaction.
     */
    private IBinder remote;

    NativeAppInstallAdProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final java.lang.String getHeadline() throws RemoteException {
        String headline;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.formats.client.INativeAppInstallAd");
            // Code 3 must match the headline case in the stub; a null headline written by the stub
            // comes back as null.
            remote.transact(3, data, reply, 0);
            reply.readException();
            headline = reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return headline;
    }

    /**
     * Returns the underlying remote binder, so the proxy can be passed on in later binder calls as
     * the same remote object.
     */
    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final List getImages() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.formats.client.INativeAppInstallAd");
            remote.transact(4, data, reply, 0);
            reply.readException();
            // The list is read with this class's loader so Parcelable elements written by the
            // stub's writeList can be recreated. The return inside try still runs finally, which
            // recycles the parcels after the list has been read.
            return reply.readArrayList(getClass().getClassLoader());
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final java.lang.String getBody() throws RemoteException {
        String body;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.formats.client.INativeAppInstallAd");
            remote.transact(5, data, reply, 0);
            reply.readException();
            body = reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return body;

    }

    @Override
    public final NativeAdImage getLogo() throws RemoteException {
        NativeAdImage logo;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.formats.client.INativeAppInstallAd");
            remote.transact(6, data, reply, 0);
            reply.readException();
            // The logo binder is wrapped into a NativeAdImage by NativeAdImageFactory.asInterface.
            logo = NativeAdImageFactory.asInterface(reply
                    .readStrongBinder());
        } finally {
            reply.recycle();
            data.recycle();
        }
        return logo;

    }

    @Override
    public final java.lang.String getCallToAction() throws RemoteException {
        String cta;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.formats.client.INativeAppInstallAd");
            remote.transact(7, data, reply, 0);
            reply.readException();
            cta = reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return cta;

    }

    @Override
    public final double getStarRating() throws RemoteException {
        double rating;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.formats.client.INativeAppInstallAd");
            remote.transact(8, data, reply, 0);
            reply.readException();
            // The star rating is a raw double with no presence marker, so the stub always writes a
            // value for code 8.
            rating = reply.readDouble();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return rating;

    }

    @Override
    public final java.lang.String getStore() throws RemoteException {
        String store;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.formats.client.INativeAppInstallAd");
            remote.transact(9, data, reply, 0);
            reply.readException();
            store = reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return store;

    }

    @Override
    public final java.lang.String getPrice() throws RemoteException {
        String price;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.formats.client.INativeAppInstallAd");
            remote.transact(10, data, reply, 0);
            reply.readException();
            price = reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return price;

    }

    @Override
    public final ObjectWrapper getMediaView() throws RemoteException {
        ObjectWrapper objectWrapper;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.formats.client.INativeAppInstallAd");
            // The media view uses code 2, below the headline's 3. Codes do not follow method order
            // here, so check the stub's switch rather than counting methods.
            remote.transact(2, data, reply, 0);
            reply.readException();
            objectWrapper = ObjectWrappers.asInterface(reply
                    .readStrongBinder());
        } finally {
            reply.recycle();
            data.recycle();
        }
        return objectWrapper;

    }

    @Override
    public final Bundle getExtras() throws RemoteException {
        Bundle bundle;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.formats.client.INativeAppInstallAd");
            remote.transact(11, data, reply, 0);
            reply.readException();
            // The extras are preceded by an int presence marker: 0 means null, and any other value
            // means a Bundle follows. This matches the stub's writeInt(1) followed by
            // writeToParcel.
            bundle = (reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null);
        } finally {
            reply.recycle();
            data.recycle();
        }
        return bundle;

    }

    @Override
    public final void recordImpression() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.formats.client.INativeAppInstallAd");
            // recordImpression carries no arguments and no result; the reply is read only to
            // surface remote exceptions.
            remote.transact(12, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }

    }

}
