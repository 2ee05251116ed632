/*
 * Server side of the response metadata interface. A subclass supplies getResponseCode. onTransact
 * answers transaction 1 by checking the token, calling that method and writing the no-exception
 * header followed by the int, the layout the proxy reads.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class MediationResponseMetadataStub extends Binder
  implements MediationResponseMetadata
{
  @Override
  public IBinder asBinder()
  {
    return this;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    boolean result = true;
    switch (code)
    {
    default:
      result = super.onTransact(code, data, reply, flags);
      break;
    case IBinder.INTERFACE_TRANSACTION:
      reply.writeString("com.pelverio.android.gms.ads.internal.mediation.client.IMediationResponseMetadata");
      break;
    case 1:
      data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.IMediationResponseMetadata");
      int responseCode = getResponseCode();
      reply.writeNoException();
      reply.writeInt(responseCode);
      break;
    }
    return result;
  }

  public MediationResponseMetadataStub()
  {
    // Once registered, queryLocalInterface returns this object. The listener's code-7 conversion
    // checks this before falling back to a proxy.
    attachInterface(this, "com.pelverio.android.gms.ads.internal.mediation.client.IMediationResponseMetadata");
  }
}
