package unnamed;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub that receives calls made on an IInAppPurchaseManager.
 */
public abstract class InAppPurchaseManagerStub extends Binder implements ActivityOverlay {

  /**
   * asInterface and queryLocalInterface find this object only through this descriptor.
   */
  public InAppPurchaseManagerStub() {
    attachInterface(this, "com.pelverio.android.gms.ads.internal.purchase.client.IInAppPurchaseManager");
  }

  /**
   * Returns the local implementation behind the binder if there is one, otherwise a proxy.
   *
   * @param service The binder to wrap
   * @return The local interface or a new proxy, or null if the binder is null
   */
  public static ActivityOverlay asInterface(IBinder service) {
    // A null binder gives null, not a proxy.
    if (service == null) {
      return null;
    }
    IInterface iInterface = service
            .queryLocalInterface("com.pelverio.android.gms.ads.internal.purchase.client.IInAppPurchaseManager");

    // Returns the local object when it lives in this process, otherwise a new proxy each call.
    return iInterface != null && iInterface instanceof ActivityOverlay
            ? (ActivityOverlay) iInterface
            : new InAppPurchaseManagerProxy(service);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  /**
   * Dispatches an incoming transaction to the manager.
   *
   * @param code The code for the operation to perform
   * @param data The parcel sent from the proxy
   * @param reply The reply parcel object from the stub
   * @return True if the code was handled
   */
  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    switch (code) {
      // This is IBinder.INTERFACE_TRANSACTION. It answers without checking an interface token.
      case 1598968902: // android.os.IInterface.getInterfaceDescriptor()
        reply.writeString("com.pelverio.android.gms.ads.internal.purchase.client.IInAppPurchaseManager");
        return true;
      // Codes 1, 2 and 3 map to initialize, destroy and handleActivityResult. The calling side
      // must use the same numbers.
      case 1:
        data.enforceInterface("com.pelverio.android.gms.ads.internal.purchase.client.IInAppPurchaseManager");
        initialize();
        reply.writeNoException();
        return true;
      case 2:
        data.enforceInterface("com.pelverio.android.gms.ads.internal.purchase.client.IInAppPurchaseManager");
        destroy();
        reply.writeNoException();
        return true;
      case 3:
        data.enforceInterface("com.pelverio.android.gms.ads.internal.purchase.client.IInAppPurchaseManager");
        // These reads must follow the write order: requestCode, resultCode, a presence flag, then
        // the Intent only if the flag is non-zero.
        final int requestCode = data.readInt();
        final int resultCode = data.readInt();
        final Intent intent;
        // A non-zero flag means an Intent follows in the parcel
        if (data.readInt() != 0) {
          intent = (Intent) Intent.CREATOR.createFromParcel(data);
        } else {
          intent = null;
        }
        handleActivityResult(requestCode, resultCode, intent);
        reply.writeNoException();
        return true;
      default:
        // Other codes fall through to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }
  }
}
