/*
 * Serves a native content ad mapper over Binder. A subclass supplies the getters and tracking
 * calls, and onTransact turns each handled transaction code into a call to the matching abstract
 * method. It then writes a no-exception header, followed by any result, into the reply. The
 * constructor registers this object under the interface descriptor. So asInterface returns the
 * object itself for a binder from the same process, and wraps any other binder in a
 * MediationAdapterInfoProxy.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class MediationAdapterInfoHelper extends Binder
  implements MediationAdapterInfo
{
  /**
   * The object is its own Binder endpoint, so no separate transport object is needed.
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
    // Stays true for every handled code. Only the default branch replaces it with Binder's own
    // answer, which is false for a code it does not know, such as 1, which has no case here.
    boolean result = true;
    String str;
    switch (code)
    {
    default:
      result = super.onTransact(code, data, reply, flags);
      break;
    // Answers a descriptor query with the same string the constructor attaches and every case
    // below enforces.
    case IBinder.INTERFACE_TRANSACTION:
      reply.writeString("com.pelverio.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
      break;
    case 2:
      // enforceInterface checks the caller's interface token against this descriptor and throws
      // before any payload is read when they differ.
      data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
      str = getHeadline();
      // The header must precede the value, because the reading side consumes the exception header
      // first and only then the payload.
      reply.writeNoException();
      reply.writeString(str);
      break;
    case 3:
      data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
      List images = getImages();
      reply.writeNoException();
      reply.writeList(images);
      break;
    case 4:
      data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
      str = getBody();
      reply.writeNoException();
      reply.writeString(str);
      break;
    case 5:
      data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
      NativeAdImage logo = getLogo();
      reply.writeNoException();
      IBinder logoBinder;
      // A missing logo travels as a null binder rather than being skipped, which keeps the reply
      // layout the same.
      if (logo != null)
        logoBinder = logo.asBinder();
      else
        logoBinder = null;
      reply.writeStrongBinder(logoBinder);
      break;
    case 6:
      data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
      str = getCallToAction();
      reply.writeNoException();
      reply.writeString(str);
      break;
    case 7:
      data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
      str = getAdvertiser();
      reply.writeNoException();
      reply.writeString(str);
      break;
    case 8:
      data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
      recordImpression();
      reply.writeNoException();
      break;
    case 9:
      data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
      // The view arrives as a strong binder and is converted by ObjectWrappers.asInterface before
      // it reaches the subclass.
      trackView(ObjectWrappers.asInterface(data.readStrongBinder()));
      reply.writeNoException();
      break;
    case 10:
      data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
      untrackView(ObjectWrappers.asInterface(data.readStrongBinder()));
      reply.writeNoException();
      break;
    case 11:
      data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
      boolean impressionRecording = getOverrideImpressionRecording();
      reply.writeNoException();
      // Booleans travel as an int, 1 for true and 0 for false.
      reply.writeInt(impressionRecording ? 1 : 0);
      break;
    case 12:
      data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
      boolean clickHandling = getOverrideClickHandling();
      reply.writeNoException();
      reply.writeInt(clickHandling ? 1 : 0);
      break;
    case 13:
      data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
      Bundle extras = getExtras();
      reply.writeNoException();
      if (extras != null)
      {
        // A leading 1 or 0 tells the reader whether a Bundle follows. Flag 1 passed to
        // writeToParcel is the return-value write flag.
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

  public MediationAdapterInfoHelper()
  {
    // After this call, queryLocalInterface with this descriptor returns this object, which is what
    // asInterface relies on.
    attachInterface(this, "com.pelverio.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
  }

  public static MediationAdapterInfo asInterface(IBinder binder)
  {
    MediationAdapterInfo result;
    // A null binder yields null rather than a proxy around nothing.
    if (binder == null)
      result = null;
    else
    {
      IInterface iInterface = binder.queryLocalInterface("com.pelverio.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
      // A local object of the right type is used directly, so in-process calls skip parcelling
      // entirely.
      if ((iInterface != null) && ((iInterface instanceof MediationAdapterInfo)))
        result = (MediationAdapterInfo)iInterface;
      else
        result = new MediationAdapterInfoProxy(binder);
    }
    return result;
  }
}
