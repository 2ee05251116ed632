/*
 * Client-side proxy that turns each MediationVideoController call into a synchronous Binder
 * transaction on the wrapped remote object. Each method takes a request and a reply parcel from
 * the pool and writes the interface token. It then sends a fixed code that must match a case in
 * MediationVideoControllerHelper.onTransact. Next it rethrows any exception the remote side
 * recorded and reads the result in the order the stub wrote it. Both parcels are recycled in a
 * finally block, so they return to the pool even when the call fails.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

final class MediationVideoControllerProxy implements MediationVideoController {

    /**
     * Set once in the constructor. It is the only state, and asBinder hands it back, so
     * re-parcelling this proxy passes along the original remote binder.
     */
    private IBinder remote;

    MediationVideoControllerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final String getHeadline() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The try covers transact and all reads, so a RemoteException or a rethrown remote error
        // still reaches the finally block.
        try {
            data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
            // Flag 0 makes the call two-way and blocking: transact returns only after the remote
            // onTransact has filled the reply. Code 2 matches the stub's headline case.
            this.remote.transact(2, data, reply, 0);
            // Must come before reading the value, because the stub writes the exception header
            // first. If the remote side reported an exception, this throws and the value is never
            // read.
            reply.readException();
            String result = reply.readString();
            return result;
        } finally {
            // Returning both parcels here keeps the pool from leaking on either the success or the
            // failure path.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void trackView(ObjectWrapper copy) throws RemoteException {
        // Stays null when no wrapper is given, so a null binder is written and the stub's
        // conversion receives null.
        IBinder iBinder = null;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
            if (copy != null) {
                iBinder = copy.asBinder();
            }
            data.writeStrongBinder(iBinder);
            // Code 11 is the stub's trackView case. Sending it with the wrong number would run a
            // different handler on the far side.
            this.remote.transact(11, data, reply, 0);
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

    @Override
    public final List getImages() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
            this.remote.transact(3, data, reply, 0);
            reply.readException();
            // readArrayList needs a class loader to recreate any Parcelable elements. The loader
            // of this class is the one used.
            List result = reply.readArrayList(getClass().getClassLoader());
            return result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void untrackView(ObjectWrapper copy) throws RemoteException {
        IBinder iBinder = null;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
            if (copy != null) {
                iBinder = copy.asBinder();
            }
            data.writeStrongBinder(iBinder);
            // Code 12 is the stub's untrackView case, paired with 11 for trackView.
            this.remote.transact(12, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final String getBody() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
            this.remote.transact(4, data, reply, 0);
            reply.readException();
            String result = reply.readString();
            return result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final NativeAdImage getIcon() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
            this.remote.transact(5, data, reply, 0);
            reply.readException();
            // The icon binder from the reply is converted by NativeAdImageFactory.asInterface
            // instead of being returned raw.
            NativeAdImage result = NativeAdImageFactory.asInterface(reply.readStrongBinder());
            return result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final String getCallToAction() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
            this.remote.transact(6, data, reply, 0);
            reply.readException();
            String result = reply.readString();
            return result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final double getStarRating() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
            this.remote.transact(7, data, reply, 0);
            reply.readException();
            // Must mirror the stub's writeDouble. Reading an int here would take the wrong bytes.
            double result = reply.readDouble();
            return result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final String getStore() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
            this.remote.transact(8, data, reply, 0);
            reply.readException();
            String result = reply.readString();
            return result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final String getPrice() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
            this.remote.transact(9, data, reply, 0);
            reply.readException();
            String result = reply.readString();
            return result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void recordImpression() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
            this.remote.transact(10, data, reply, 0);
            // There is no payload, but readException still has to run, so that a failure inside
            // the remote recordImpression surfaces here as an exception.
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final boolean getOverrideImpressionRecording() throws RemoteException {
        // Defaults to false and turns true only on a nonzero int. For example, the stub writes 1
        // for true and 0 for false.
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
            this.remote.transact(13, data, reply, 0);
            reply.readException();
            if (reply.readInt() != 0) {
                result = true;
            }
            return result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final boolean getOverrideClickHandling() throws RemoteException {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
            this.remote.transact(14, data, reply, 0);
            reply.readException();
            if (reply.readInt() != 0) {
                result = true;
            }
            return result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final Bundle getExtras() throws RemoteException {
        Bundle bundle = null;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
            this.remote.transact(15, data, reply, 0);
            reply.readException();
            // The leading int is the presence flag. When it is 0, no Bundle follows and null is
            // returned.
            if (reply.readInt() != 0) {
                // Bundle.CREATOR reads back the bundle the stub wrote with writeToParcel, directly
                // after the flag.
                bundle = Bundle.CREATOR.createFromParcel(reply);
            }
            return bundle;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
