package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub that receives calls made on an InAppPurchaseManagerCreator. Subclasses supply
 * createManager.
 */
public abstract class InAppPurchaseManagerCreatorStub
        extends Binder
        implements InAppPurchaseManagerCreator {

  /**
   * Returns the local implementation behind the binder if there is one, otherwise a proxy.
   *
   * @param service The binder to wrap
   * @return The local interface or a new proxy, or null if the binder is null
   */
  public static InAppPurchaseManagerCreator asInterface(IBinder service) {
    // A null binder gives null, not a proxy.
    if (service == null) {
      return null;
    }
    IInterface iInterface = service.queryLocalInterface("com.pelverio.android.gms.ads.internal.purchase.client"
            + ".IInAppPurchaseManagerCreator");
    // Returns the local object when it lives in this process, otherwise a new proxy.
    return iInterface != null && iInterface instanceof InAppPurchaseManagerCreator
            ? (InAppPurchaseManagerCreator) iInterface
            : new InAppPurchaseManagerCreatorProxy(service);
  }

  /**
   * Dispatches an incoming transaction to the creator.
   *
   * @param code The code for the operation to perform
   * @param data The parcel sent from the proxy
   * @param reply The reply parcel object from the stub
   * @return True if the code was handled
   */
  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    switch (code) {
      // Placing default first does not change matching. Each case still matches its exact code.
      default:
        return super.onTransact(code, data, reply, flags);
      // This is IBinder.INTERFACE_TRANSACTION. It answers without checking an interface token.
      case 1598968902: // android.os.IInterface.getInterfaceDescriptor()
        reply.writeString("com.pelverio.android.gms.ads.internal.purchase.client" +
                ".IInAppPurchaseManagerCreator");
        return true;
      case 1:
        data.enforceInterface("com.pelverio.android.gms.ads.internal.purchase.client" +
                ".IInAppPurchaseManagerCreator");
        // The incoming binder is unwrapped through ObjectWrappers before createManager sees it.
        IBinder strongBinder = this.createManager(ObjectWrappers.unwrap(data.readStrongBinder()));
        reply.writeNoException();
        // The exception status goes before the result binder, because the proxy reads them in that
        // order.
        reply.writeStrongBinder(strongBinder);
        return true;
    }
  }
}
