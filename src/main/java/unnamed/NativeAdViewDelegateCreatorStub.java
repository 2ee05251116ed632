/*
 * Server-side base for the delegate creator interface: subclasses implement createNativeAdView,
 * and onTransact unpacks incoming calls and forwards them to it. asInterface gives callers a typed
 * handle. It returns the local object itself when the binder is in the same process, a
 * NativeAdViewDelegateCreatorProxy otherwise, and null for a null binder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class NativeAdViewDelegateCreatorStub extends Binder implements
        NativeAdViewDelegateCreator {

    public NativeAdViewDelegateCreatorStub() {
        // Registering the descriptor lets queryLocalInterface on this binder return the object
        // itself, which asInterface relies on to skip marshalling for in-process calls.
        attachInterface(this, "com.pelverio.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
    }

    public static NativeAdViewDelegateCreator asInterface(IBinder binder) {
        if (binder == null)
            return null;

        IInterface iInterface = binder
                .queryLocalInterface("com.pelverio.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");

        if ((iInterface != null)
                && (iInterface instanceof NativeAdViewDelegateCreator))
            return (NativeAdViewDelegateCreator) iInterface;

        return new NativeAdViewDelegateCreatorProxy(binder);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply,
            int flags) throws RemoteException {

        switch (code) {
            case 1: {
                // enforceInterface checks the token the proxy wrote and throws SecurityException
                // on a mismatch before any argument is read.
                data.enforceInterface("com.pelverio.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
                // Arguments are read in the exact order the proxy wrote them: three binders, then
                // the int.
                ObjectWrapper wrapper1 = ObjectWrappers
                        .asInterface(data.readStrongBinder());
                ObjectWrapper wrapper2 = ObjectWrappers
                        .asInterface(data.readStrongBinder());
                ObjectWrapper wrapper3 = ObjectWrappers
                        .asInterface(data.readStrongBinder());
                int value = data.readInt();

                IBinder iBinder = createNativeAdView(wrapper1,
                        wrapper2, wrapper3, value);
                reply.writeNoException();
                reply.writeStrongBinder(iBinder);

                return true;
            }
            // INTERFACE_TRANSACTION answers descriptor queries; any other unknown code falls
            // through to Binder's default handling.
            case IBinder.INTERFACE_TRANSACTION: {
                reply.writeString("com.pelverio.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");

                return true;

            }
        }

        return super.onTransact(code, data, reply, flags);
    }

}
