/*
 * Receives mediation adapter lifecycle callbacks over Binder. For codes 1 to 7, onTransact checks
 * the interface token, forwards the call to the matching abstract callback and writes a reply that
 * holds only the no-exception header. Code 3 carries an int argument, and code 7 carries a binder
 * that is turned into a response metadata object, either local or proxied. asInterface provides
 * the reverse path: it returns this object in process, or a MediationListenerProxy across
 * processes.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class MediationListenerHelper extends Binder
  implements MediationListener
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
    // Set in every branch: true for handled codes, and Binder's own result in the default branch.
    boolean result;
    switch (code)
    {
    default:
      result = super.onTransact(code, data, reply, flags);
      break;
    case IBinder.INTERFACE_TRANSACTION:
      reply.writeString("com.pelverio.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
      result = true;
      break;
    case 1:
      data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
      onAdLoaded();
      reply.writeNoException();
      result = true;
      break;
    case 2:
      data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
      onAdOpened();
      reply.writeNoException();
      result = true;
      break;
    case 3:
      data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
      // The single int in the request is the only payload for this code. It is read before the
      // callback runs.
      onAdFailedToLoad(data.readInt());
      reply.writeNoException();
      result = true;
      break;
    case 4:
      data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
      onAdClosed();
      reply.writeNoException();
      result = true;
      break;
    case 5:
      data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
      onAdLeftApplication();
      reply.writeNoException();
      result = true;
      break;
    case 6:
      data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
      onAdClicked();
      reply.writeNoException();
      result = true;
      break;
    case 7:
    {
      data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
      // Follows the same rule as asInterface, done inline. A null binder gives null metadata. A
      // local MediationResponseMetadata registered under the metadata descriptor is used as is.
      // Any other binder is wrapped in a MediationResponseMetadataProxy, so getResponseCode
      // becomes a transaction back to the sender.
      IBinder binder = data.readStrongBinder();
      MediationResponseMetadata metadata;
      if (binder == null)
        metadata = null;
      else {
        IInterface iInterface = binder.queryLocalInterface("com.pelverio.android.gms.ads.internal.mediation.client.IMediationResponseMetadata");
        if ((iInterface != null) && ((iInterface instanceof MediationResponseMetadata)))
          metadata = (MediationResponseMetadata)iInterface;
        else {
          metadata = new MediationResponseMetadataProxy(binder);
        }
      }
      onResponseMetadataReceived(metadata);
      // No return value, so the reply carries only the header the caller checks for a remote
      // exception.
      reply.writeNoException();
      result = true;
      break;
    }
    }
    return result;
  }

  public MediationListenerHelper()
  {
    // Registering the descriptor lets asInterface return this object directly when caller and
    // listener share a process.
    attachInterface(this, "com.pelverio.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
  }

  public static MediationListener asInterface(IBinder binder)
  {
    MediationListener result;
    if (binder == null)
      result = null;
    else
    {
      IInterface iInterface = binder.queryLocalInterface("com.pelverio.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
      if ((iInterface != null) && ((iInterface instanceof MediationListener)))
        result = (MediationListener)iInterface;
      else
        result = new MediationListenerProxy(binder);
    }
    return result;
  }
}
