/*
 * Server-side base for the native ad view delegate. onTransact decodes the four codes the proxy
 * sends, calls the matching abstract method, then writes a no-exception header and any result.
 * asInterface returns the local implementation when the binder is in the same process and
 * otherwise wraps it in NativeAdViewDelegateProxy. For a null binder it returns null.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class NativeAdViewDelegateStub extends Binder implements
        NativeAdDelegate {

    public static NativeAdDelegate asInterface(IBinder binder) {
        if (binder == null)
            return null;

        IInterface iInterface = binder
                .queryLocalInterface("com.pelverio.android.gms.ads.internal.formats.client.INativeAdViewDelegate");

        if ((iInterface != null) && (iInterface instanceof NativeAdDelegate))
            return (NativeAdDelegate) iInterface;

        return new NativeAdViewDelegateProxy(binder);
    }

    @Override
    public IBinder asBinder() {
        // The stub is its own binder, so asBinder returns this rather than a remote reference.
        return this;
    }

    public NativeAdViewDelegateStub() {
        // Attaching the descriptor makes queryLocalInterface return this object, which lets
        // asInterface hand in-process callers the implementation directly.
        attachInterface(this,
                "com.pelverio.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply,
            int flags) throws RemoteException {

        switch (code) {
            case 1: {
                // Each case first verifies the descriptor token, then reads arguments in the order
                // the proxy wrote them; a mismatched token throws before the implementation runs.
                data.enforceInterface("com.pelverio.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
                String assetName = data.readString();
                ObjectWrapper view = ObjectWrappers.asInterface(data
                        .readStrongBinder());
                registerView(assetName, view);
                reply.writeNoException();
                return true;
            }
            case 2: {
                data.enforceInterface("com.pelverio.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
                String assetName = data.readString();
                ObjectWrapper assetView = getAssetView(assetName);
                reply.writeNoException();
                // A null asset view is written as a null binder, so the proxy's readStrongBinder
                // still has a value to read.
                reply.writeStrongBinder(assetView != null ? assetView.asBinder() : null);
                return true;
            }
            case 3: {
                data.enforceInterface("com.pelverio.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
                ObjectWrapper mediaView = ObjectWrappers.asInterface(data
                        .readStrongBinder());
                setMediaView(mediaView);
                reply.writeNoException();
                return true;
            }
            // release takes no arguments; only the no-exception header is written back.
            case 4: {
                data.enforceInterface("com.pelverio.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
                release();
                reply.writeNoException();
                return true;
            }
            case INTERFACE_TRANSACTION: {
                reply.writeString("com.pelverio.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
                return true;
            }
        }
        // Codes other than 1 to 4 and INTERFACE_TRANSACTION go to Binder's default handler.
        return super.onTransact(code, data, reply, flags);
    }

}
