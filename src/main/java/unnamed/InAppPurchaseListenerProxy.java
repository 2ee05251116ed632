/*
 * Client side of a binder interface: reportInAppPurchase packs the purchase's binder into a parcel
 * and sends it as transaction 1. The receiving stub unpacks it and calls its listener.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy that forwards {@link InAppPurchaseListener} calls to a remote binder.
 */
public final class InAppPurchaseListenerProxy implements InAppPurchaseListener {
  private IBinder remote;

  public InAppPurchaseListenerProxy(IBinder binder) {
    this.remote = binder;
  }

  @Override
  public final IBinder asBinder() {
    return this.remote;
  }

  /**
   * Sends the given purchase to the remote listener.
   */
  @Override
  public final void reportInAppPurchase(InAppPurchase purchase) throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.purchase.client"
              + ".IInAppPurchaseListener");
      // A null purchase travels as a null binder, which the stub turns back into null.
      IBinder strongBinder = null;
      if (purchase != null) {
        strongBinder = purchase.asBinder();
      }
      data.writeStrongBinder(strongBinder);
      this.remote.transact(1, data, reply, 0);
      // Rethrows on this thread any exception the remote side wrote into the reply.
      reply.readException();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }
}
