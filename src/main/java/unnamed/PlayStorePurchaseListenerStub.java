package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub that receives calls made on a {@link PlayStorePurchaseListener}.
 */
public abstract class PlayStorePurchaseListenerStub extends Binder implements PlayStorePurchaseListener {

  /**
   * Registers the descriptor so in-process lookups return this object rather than a proxy.
   */
  public PlayStorePurchaseListenerStub() {
    attachInterface(this, "com.pelverio.android.gms.ads.internal.purchase.client"
            + ".IPlayStorePurchaseListener");
  }

  /**
   * Dispatches an incoming transaction to the listener.
   * @param code the function to call
   * @param data a Parcel object representing serialized method arguments (between client and server)
   * @param reply a Parcel object representing serialized method results (between client and server)
   * @return True if the code was handled
   * @throws RemoteException If the remote object can not be reached
   */
  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // This stays true for every handled code. Only the default case replaces it with Binder's own
    // answer.
    boolean returnVal = true;
    switch (code) {
      case 1598968902: // android.os.IInterface.getInterfaceDescriptor()
        reply.writeString("com.pelverio.android.gms.ads.internal.purchase.client"
                + ".IPlayStorePurchaseListener");
        break;
      // Code 1 reads one string token and replies with 1 or 0 from verifyPurchase.
      case 1:
        data.enforceInterface("com.pelverio.android.gms.ads.internal.purchase.client"
                + ".IPlayStorePurchaseListener");
        boolean isToken = this.verifyPurchase(data.readString());
        reply.writeNoException();
        // Booleans travel as ints. The proxy treats any non-zero value as true.
        int isToken2 = (isToken) ? 1 : 0;
        reply.writeInt(isToken2);
        break;
      case 2:
        data.enforceInterface("com.pelverio.android.gms.ads.internal.purchase.client"
                + ".IPlayStorePurchaseListener");
        // A null binder reaches setResultListener as null. A local object is used directly, and a
        // remote one is wrapped in a proxy.
        IBinder binder = data.readStrongBinder();
        InAppPurchaseResult result;
        if (binder == null) {
          result = null;
        } else {
          IInterface iInterface = binder.queryLocalInterface(
                  "com.pelverio.android.gms.ads.internal.purchase.client.IInAppPurchaseResult");
          result = iInterface != null && iInterface instanceof InAppPurchaseResult
                  ? (InAppPurchaseResult) iInterface
                  : new InAppPurchaseResultProxy(binder);
        }
        this.setResultListener(result);
        reply.writeNoException();
        break;
      default:
        // Other codes fall through to Binder's default handling.
        returnVal = super.onTransact(code, data, reply, flags);
        break;
    }
    return returnVal;
  }

  @Override
  public IBinder asBinder() {
    return this;
  }
}
