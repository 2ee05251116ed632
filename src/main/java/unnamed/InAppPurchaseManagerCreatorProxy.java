package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy that forwards {@link InAppPurchaseManagerCreator} calls to a remote binder.
 */
final class InAppPurchaseManagerCreatorProxy implements InAppPurchaseManagerCreator {
  private IBinder remote;

  InAppPurchaseManagerCreatorProxy(IBinder binder) {
    this.remote = binder;
  }

  @Override
  public final IBinder asBinder() {
    return this.remote;
  }

  /**
   * Asks the remote creator for a manager.
   *
   * @param unboxedOverlay The wrapped object passed to the remote side
   * @return The binder returned by the remote side
   */
  @Override
  public final IBinder createManager(ObjectWrapper unboxedOverlay) throws RemoteException {
    // Both parcels come from a pool. The finally block recycles them even on failure.
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.purchase.client" +
              ".IInAppPurchaseManagerCreator");
      // A null wrapper is sent as a null binder.
      IBinder overlay = null;
      if (unboxedOverlay != null) {
        overlay = unboxedOverlay.asBinder();
      }
      data.writeStrongBinder(overlay);
      // Code 1 must match the stub's createManager case. This call blocks until the reply arrives.
      this.remote.transact(1, data, reply, 0);
      reply.readException();
      // readException must come first. This binder is null if the remote side wrote null.
      return reply.readStrongBinder();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }
}
