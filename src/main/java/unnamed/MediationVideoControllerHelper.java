/*
 * Serves a native app-install ad mapper over Binder, going by its descriptor and transaction set.
 * A subclass supplies the ad fields, tracking hooks, override flags and extras. onTransact maps
 * codes 2 to 15 onto them, writing a no-exception header before each result. asInterface returns
 * this object in process and otherwise wraps the binder in MediationVideoControllerProxy. That
 * proxy sends the same codes and reads the same layouts, so the two classes must change together.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class MediationVideoControllerHelper extends Binder
  implements MediationVideoController
{
  /**
   * The object is its own Binder endpoint, so callers can parcel it as is.
   */
  @Override
  public IBinder asBinder()
  {
    return this;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    // Only the default branch can make this false, by taking Binder's own answer for a code
    // outside 2 to 15 and the descriptor query.
    boolean result = true;
    String str;
    switch (code)
    {
    default:
      result = super.onTransact(code, data, reply, flags);
      break;
    case IBinder.INTERFACE_TRANSACTION:
      // Same string the constructor attaches and every case enforces.
      reply.writeString("com.pelverio.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
      break;
    case 2:
      // A caller whose interface token differs is rejected here, before any method runs.
      data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
      str = getHeadline();
      // Writing the header first matters: the proxy calls readException before reading the value.
      reply.writeNoException();
      reply.writeString(str);
      break;
    case 3:
      data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
      List images = getImages();
      reply.writeNoException();
      reply.writeList(images);
      break;
    case 4:
      data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
      str = getBody();
      reply.writeNoException();
      reply.writeString(str);
      break;
    case 5:
      data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
      // A null icon becomes a null binder, so the reply layout does not change.
      NativeAdImage icon = getIcon();
      reply.writeNoException();
      IBinder iconBinder;
      if (icon != null)
        iconBinder = icon.asBinder();
      else
        iconBinder = null;
      reply.writeStrongBinder(iconBinder);
      break;
    case 6:
      data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
      str = getCallToAction();
      reply.writeNoException();
      reply.writeString(str);
      break;
    case 7:
      data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
      double starRating = getStarRating();
      reply.writeNoException();
      // Written as a double; the proxy's getStarRating reads it back with readDouble at the same
      // position.
      reply.writeDouble(starRating);
      break;
    case 8:
      data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
      str = getStore();
      reply.writeNoException();
      reply.writeString(str);
      break;
    case 9:
      data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
      str = getPrice();
      reply.writeNoException();
      reply.writeString(str);
      break;
    case 10:
      data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
      recordImpression();
      reply.writeNoException();
      break;
    case 11:
      data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
      // Code 11 matches the proxy's trackView. The binder it sent is converted back with
      // ObjectWrappers.asInterface.
      trackView(ObjectWrappers.asInterface(data.readStrongBinder()));
      reply.writeNoException();
      break;
    case 12:
      data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
      untrackView(ObjectWrappers.asInterface(data.readStrongBinder()));
      reply.writeNoException();
      break;
    case 13:
      data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
      boolean impressionRecording = getOverrideImpressionRecording();
      reply.writeNoException();
      // Sent as 1 or 0; the proxy treats any nonzero int as true.
      reply.writeInt(impressionRecording ? 1 : 0);
      break;
    case 14:
      data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
      boolean clickHandling = getOverrideClickHandling();
      reply.writeNoException();
      reply.writeInt(clickHandling ? 1 : 0);
      break;
    case 15:
      data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
      Bundle extras = getExtras();
      reply.writeNoException();
      if (extras != null)
      {
        // For example, with null extras the reply is the header then 0, and the proxy's getExtras
        // returns null without reading further.
        reply.writeInt(1);
        extras.writeToParcel(reply, 1);
      }
      else
      {
        reply.writeInt(0);
      }
      break;
    }
    return result;
  }

  public MediationVideoControllerHelper()
  {
    // Makes queryLocalInterface return this object for the descriptor, which asInterface checks
    // first.
    attachInterface(this, "com.pelverio.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
  }

  public static MediationVideoController asInterface(IBinder binder)
  {
    MediationVideoController result;
    // A null binder maps to null rather than to a proxy.
    if (binder == null)
      result = null;
    else
    {
      IInterface iInterface = binder.queryLocalInterface("com.pelverio.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
      // The instanceof check keeps a local object of another type from being cast. Such binders
      // fall through to a proxy instead.
      if ((iInterface != null) && ((iInterface instanceof MediationVideoController)))
        result = (MediationVideoController)iInterface;
      else
        result = new MediationVideoControllerProxy(binder);
    }
    return result;
  }
}
