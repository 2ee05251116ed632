package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub that receives calls made on an {@link InAppPurchaseListener}.
 */
public abstract class InAppPurchaseListenerStub extends Binder implements InAppPurchaseListener {
  /**
   * Registers this object under the descriptor, so queryLocalInterface with the same string
   * returns it in-process instead of a proxy. The proxy must write exactly this string.
   */
  public InAppPurchaseListenerStub() {
    attachInterface(this, "com.pelverio.android.gms.ads.internal.purchase.client"
            + ".IInAppPurchaseListener");
  }

  /**
   * Dispatches an incoming transaction to the listener.
   * @param code The action to perform (for example, what method to invoke)
   * @param data The data that should be passed from the client to the server as a Parcel object
   * @param reply The result of the remote control as a Parcel object
   */
  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    switch (code) {
      // This is IBinder.INTERFACE_TRANSACTION. It replies with the descriptor only and checks no
      // interface token.
      case 1598968902: // android.os.IInterface.getInterfaceDescriptor()
        reply.writeString("com.pelverio.android.gms.ads.internal.purchase.client"
                + ".IInAppPurchaseListener");
        return true;
      case 1:
        // enforceInterface throws SecurityException when the caller's token differs from this
        // descriptor.
        data.enforceInterface("com.pelverio.android.gms.ads.internal.purchase.client"
                + ".IInAppPurchaseListener");
        IBinder binder = data.readStrongBinder();
        InAppPurchase purchase;
        // A null binder reaches the listener as a null purchase.
        if (binder == null) {
          purchase = null;
        } else {
          IInterface iInterface = binder.queryLocalInterface(
                  "com.pelverio.android.gms.ads.internal.purchase.client.IInAppPurchase");
          // Callers in the same process get the local object back. A binder from another process
          // is wrapped in a proxy.
          purchase = iInterface != null && iInterface instanceof InAppPurchase
                  ? (InAppPurchase) iInterface
                  : new InAppPurchaseProxy(binder);
        }
        reportInAppPurchase(purchase);
        // Needed even with no return value, because the proxy calls readException on the reply.
        reply.writeNoException();
        return true;
      default:
        return super.onTransact(code, data, reply, flags);
    }
  }

  @Override
  public IBinder asBinder() {
    return this;
  }
}
