/*
 * Client side of the purchase result binder interface. Each method writes the interface token,
 * makes a two-way transaction with its own code (1 product id, 2 purchase data, 3 result code, 4
 * verified flag, 5 finish), rethrows any remote exception and decodes the reply.
 * InAppPurchaseResultStub answers the same codes and writes replies in the matching layout. Both
 * parcels are recycled in finally, so the only state the proxy keeps is the remote binder.
 */
package unnamed;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class InAppPurchaseResultProxy implements InAppPurchaseResult {
  private IBinder remote;

  InAppPurchaseResultProxy(IBinder iBinder) {
    this.remote = iBinder;
  }

  @Override
  public final boolean isPurchaseVerified() throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    boolean verified = false;
    try {
      data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.purchase.client"
              + ".IInAppPurchaseResult");
      // Flag 0 makes the call two-way, so transact returns only after the stub has filled the
      // reply.
      this.remote.transact(4, data, reply, 0);
      reply.readException();
      // The stub writes 1 for true and 0 for false, and any non-zero value counts as verified.
      if (reply.readInt() != 0) {
        verified = true;
      }
      return verified;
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
  public final String getProductId() throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.purchase.client"
              + ".IInAppPurchaseResult");
      this.remote.transact(1, data, reply, 0);
      reply.readException();
      String productId = reply.readString();
      return productId;
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public final Intent getPurchaseData() throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.purchase.client"
              + ".IInAppPurchaseResult");
      this.remote.transact(2, data, reply, 0);
      reply.readException();
      // A leading int marks presence: 0 means the stub had no Intent and nothing follows;
      // otherwise the Intent's fields come next.
      Intent intent = reply.readInt() != 0
              ? (Intent) Intent.CREATOR.createFromParcel(reply)
              : null;
      return intent;
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public final int getResultCode() throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.purchase.client"
              + ".IInAppPurchaseResult");
      this.remote.transact(3, data, reply, 0);
      reply.readException();
      int resultCode = reply.readInt();
      return resultCode;
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public final void finish() throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.purchase.client"
              + ".IInAppPurchaseResult");
      // Sends no arguments and expects no result; the reply is read only for a remote exception.
      this.remote.transact(5, data, reply, 0);
      reply.readException();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }
}
