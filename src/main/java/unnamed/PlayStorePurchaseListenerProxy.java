package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy that forwards {@link PlayStorePurchaseListener} calls to a remote binder.
 */
public final class PlayStorePurchaseListenerProxy implements PlayStorePurchaseListener {
  private IBinder remote;

  public PlayStorePurchaseListenerProxy(IBinder iBinder) {
    this.remote = iBinder;
  }

  @Override
  public final IBinder asBinder() {
    return this.remote;
  }

  /**
   * Asks the remote listener to verify a purchase.
   *
   * @param token a String
   * @return boolean The result of the remote invocation
   */
  @Override
  public final boolean verifyPurchase(String token) throws RemoteException {
    // Assigned only after a successful reply. If transact or readException throws, the exception
    // propagates and nothing is returned.
    boolean isToken;
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.purchase.client"
              + ".IPlayStorePurchaseListener");
      // The token is the only argument. The stub reads it with a single readString, so type and
      // order must match.
      data.writeString(token);
      this.remote.transact(1, data, reply, 0); // Blocks until the result is returned.
      reply.readException();
      // Any non-zero int is read as true.
      isToken = reply.readInt() != 0;
    } finally {
      reply.recycle();
      data.recycle();
    }
    return isToken;
  }

  @Override
  public final void setResultListener(InAppPurchaseResult inAppPurchaseResult) throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.purchase.client"
              + ".IPlayStorePurchaseListener");
      // A null result listener is sent as a null binder, which the stub turns back into null.
      IBinder strongBinder = null;
      if (inAppPurchaseResult != null) {
        strongBinder = inAppPurchaseResult.asBinder();
      }
      data.writeStrongBinder(strongBinder);
      // Code 2 must match the stub's setResultListener case.
      this.remote.transact(2, data, reply, 0); // 0 means the transaction is not a one-way call.
      reply.readException();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }
}
