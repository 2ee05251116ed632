package unnamed;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub that receives calls made on an InAppPurchaseResult. Subclasses supply the five
 * methods.
 */
public abstract class InAppPurchaseResultStub
        extends Binder
        implements InAppPurchaseResult {

  public InAppPurchaseResultStub() {
    attachInterface(this,
            "com.pelverio.android.gms.ads.internal.purchase.client.IInAppPurchaseResult");
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  /**
   * Dispatches an incoming transaction to the purchase result.
   *
   * @param code The action to perform (for example, what method to invoke)
   * @param data The data that should be passed from the client to the server as a Parcel object
   * @param reply The result of the remote control as a Parcel object
   * @return boolean True if the code was handled
   */
  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // n is never reassigned. It serves as the 0 written for "false" and "no Intent".
    int n = 0;
    switch (code) {
      default:
        return super.onTransact(code, data, reply, flags);
      case 1598968902:
        reply.writeString("com.pelverio.android.gms.ads.internal.purchase.client"
                + ".IInAppPurchaseResult");
        return true;
      // Codes 1 to 5 map to getProductId, getPurchaseData, getResultCode, isPurchaseVerified and
      // finish. The proxy uses the same numbers.
      case 1:
        data.enforceInterface("com.pelverio.android.gms.ads.internal.purchase.client"
                + ".IInAppPurchaseResult");
        String productId = this.getProductId();
        reply.writeNoException();
        reply.writeString(productId);
        return true;
      case 2:
        data.enforceInterface("com.pelverio.android.gms.ads.internal.purchase.client"
                + ".IInAppPurchaseResult");
        Intent intent = this.getPurchaseData();
        reply.writeNoException();
        // A presence flag comes first: 1 followed by the Intent, or 0 alone when it is null.
        if (intent != null) {
          reply.writeInt(1);
          // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, marking the Intent as a return
          // value.
          intent.writeToParcel(reply, 1);
        } else {
          reply.writeInt(n);
        }
        return true;
      case 3:
        data.enforceInterface("com.pelverio.android.gms.ads.internal.purchase.client"
                + ".IInAppPurchaseResult");
        int resultCode = this.getResultCode();
        reply.writeNoException();
        reply.writeInt(resultCode);
        return true;
      case 4:
        data.enforceInterface("com.pelverio.android.gms.ads.internal.purchase.client"
                + ".IInAppPurchaseResult");
        boolean verified = this.isPurchaseVerified();
        reply.writeNoException();
        // Booleans travel as ints: 1 for true, 0 for false.
        reply.writeInt(verified ? 1 : n);
        return true;
      case 5:
        data.enforceInterface("com.pelverio.android.gms.ads.internal.purchase.client"
                + ".IInAppPurchaseResult");
        // No result is written, but writeNoException is still needed for the proxy's
        // readException.
        this.finish();
        reply.writeNoException();
        return true;
    }

  }
}
