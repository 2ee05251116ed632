/*
 * Client side of a Binder interface: each method turns its arguments into a Parcel, sends it to
 * the remote object under a fixed transaction code, and turns the reply back into a Java value.
 * Every call runs the same sequence: obtain two pooled parcels, write the interface token, write
 * the arguments in a fixed order, call transact, let readException rethrow any failure the other
 * side reported, read the result, and recycle both parcels in finally. The codes and the write
 * order must match the switch in MediationAdapterStub.onTransact, which reads the same fields in
 * the same order. The only field is the remote binder given at construction.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.pelverio.android.gms.ads.internal.client.AdRequestParcel;
import com.pelverio.android.gms.ads.internal.client.AdSizeParcel;
import com.pelverio.android.gms.ads.internal.formats.NativeAdOptionsParcel;

import java.util.List;

/**
 * MediationAdapterStub.asInterface creates one of these when the binder has no local AdSignals
 * attached in this process.
 */
final class MediationAdapterProxy implements AdSignals {
    /**
     * Every transaction goes through this binder, and asBinder hands it back unchanged.
     */
    private IBinder remote;
    
    /**
     * MediationAdapterStub.asInterface never passes null here, because it returns null itself for
     * a null binder.
     */
    MediationAdapterProxy(IBinder remote) {
        super();
        this.remote = remote;
    }
    
    @Override
    public final ObjectWrapper getContextWrapper() throws RemoteException {
        // Parcels come from a pool through obtain and go back through recycle. Both are recycled
        // in finally, so an exception from transact or readException does not leave them out of
        // the pool.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        
        try {
            // The token must come before any argument, because the stub's enforceInterface reads
            // it first and rejects a parcel carrying a different descriptor.
            data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.mediation.client.IMediationAdapter");
            // Code 2 selects the context-wrapper case in the stub. Flags 0 makes the call
            // synchronous: transact blocks until the other side has filled reply.
            this.remote.transact(2, data, reply, 0);
            // readException consumes the status header the stub writes with writeNoException. If
            // the remote side reported an exception instead, it is rethrown here and nothing
            // further is read.
            reply.readException();
            // The binder is read inside try, before finally recycles reply. A recycled parcel must
            // not be read.
            return ObjectWrappers.asInterface(reply.readStrongBinder());

        } finally {
            reply.recycle();
            data.recycle();
        }
    }
    
    @Override
    public final void initialize(AdRequestParcel request, String string) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        
        try {
            data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.mediation.client.IMediationAdapter");
            
            // Nullable Parcelables are sent behind a presence flag: 1 followed by the object's
            // fields, or 0 alone. The stub reads the flag first and parses only when it is
            // nonzero, so a null request arrives there as null.
            if(request != null) {
                data.writeInt(1);
                request.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            
            // writeString accepts null, and readString on the stub side gives null back, so string
            // may be null.
            data.writeString(string);
            // Code 11 maps to initialize in the stub, which reads the flagged request and then
            // this string.
            this.remote.transact(11, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
    
    @Override
    public final void loadAdWithServer(AdRequestParcel request, String string, String extraString) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        
        try {
            data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.mediation.client.IMediationAdapter");
            
            if(request != null) {
                data.writeInt(1);
                request.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            
            data.writeString(string);
            data.writeString(extraString);
            // Code 20 carries initialize's layout plus a second string. The stub reads the two
            // strings in the order they are written here.
            this.remote.transact(20, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
       }
    }
    
    @Override
    public final void requestInterstitialAd(ObjectWrapper context, AdRequestParcel request, String string, MediationListener listener) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        
        try {
            data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.mediation.client.IMediationAdapter");            
            // Binder-typed arguments are written as strong binders, with null when the wrapper is
            // absent. The stub converts the binder back with ObjectWrappers.asInterface.
            data.writeStrongBinder(context != null ? context.asBinder() : null);
            
            if(request != null) {
                data.writeInt(1);
                request.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            
            data.writeString(string);
            // The listener goes last for this call, because code 3 in the stub reads it after the
            // string.
            data.writeStrongBinder(listener != null ? listener.asBinder() : null);
            this.remote.transact(3, data, reply, 0);
            reply.readException();
            
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
    
    @Override
    public final void requestInterstitialAdWithServer(ObjectWrapper context, AdRequestParcel request, String string, String extraString, MediationListener listener) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        
        try {
            data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.mediation.client.IMediationAdapter");
            data.writeStrongBinder(context != null ? context.asBinder() : null);
            
            if(request != null) {
                data.writeInt(1);
                request.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            
            data.writeString(string);
            data.writeString(extraString);
            data.writeStrongBinder(listener != null ? listener.asBinder() : null);
            // Code 7 is the server variant of code 3: the same fields, with extraString between
            // the string and the listener.
            this.remote.transact(7, data, reply, 0);
            reply.readException();
            
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
    
    @Override
    public final void requestNativeAd(ObjectWrapper context, AdRequestParcel request, String string, String extraString, MediationListener listener, NativeAdOptionsParcel nativeOptions, List<String> stringList) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.mediation.client.IMediationAdapter");
            data.writeStrongBinder(context != null ? context.asBinder() : null);
            
            if(request != null) {
                data.writeInt(1);
                request.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            
            data.writeString(string);
            data.writeString(extraString);
            data.writeStrongBinder(listener != null ? listener.asBinder() : null);
            
            // Native options use the same presence flag as the request and are written after the
            // listener binder, which is where case 14 looks for them.
            if(nativeOptions != null) {
                data.writeInt(1);
                nativeOptions.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }

            // writeStringList records the list length, or -1 for null. The stub's
            // createStringArrayList therefore returns null for a null list and a new ArrayList
            // otherwise.
            data.writeStringList(stringList);
            this.remote.transact(14, data, reply, 0);
            reply.readException();
            
        } finally {
            reply.recycle();
            data.recycle();
        }     
    }
    
    @Override
    public final void requestRewardedVideoAd(ObjectWrapper context, AdRequestParcel request, String string, MediationRewardedVideoAdListener listener, String extraString) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        
        try {
            data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.mediation.client.IMediationAdapter");
            data.writeStrongBinder(context != null ? context.asBinder() : null);

            if(request != null) {
                data.writeInt(1);
                request.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            
            data.writeString(string);
            // Here the listener is written before extraString, unlike in the other request
            // methods. Case 10 in the stub reads in this same order, so both sides must change
            // together.
            data.writeStrongBinder(listener != null ? listener.asBinder() : null);
            data.writeString(extraString);
            this.remote.transact(10, data, reply, 0);
            reply.readException();
            
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
    
    @Override
    public final void requestBannerAd(ObjectWrapper context, AdSizeParcel adSize, AdRequestParcel request, String string, MediationListener listener) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        
        try {
            data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.mediation.client.IMediationAdapter");
            data.writeStrongBinder(context != null ? context.asBinder() : null);
            
            // Banner calls send two flagged Parcelables, the size first and then the request.
            // Swapping them would make the stub parse one as the other.
            if(adSize != null) {
                data.writeInt(1);
                adSize.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            
            if(request != null) {
                data.writeInt(1);
                request.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            
            data.writeString(string);
            data.writeStrongBinder(listener != null ? listener.asBinder() : null);
            this.remote.transact(1, data, reply, 0);
            reply.readException();
            
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
    
    @Override
    public final void requestBannerAdWithServer(ObjectWrapper context, AdSizeParcel adSize, AdRequestParcel request, String string, String extraString, MediationListener listener) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        
        try {
            data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.mediation.client.IMediationAdapter");
            data.writeStrongBinder(context != null ? context.asBinder() : null);
            
            if(adSize != null) {
                data.writeInt(1);
                adSize.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            
            if(request != null) {
                data.writeInt(1);
                request.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            
            data.writeString(string);
            data.writeString(extraString);
            data.writeStrongBinder(listener != null ? listener.asBinder() : null);
            // Code 6 is the server variant of code 1, with extraString added after the string.
            this.remote.transact(6, data, reply, 0);
            reply.readException();
            
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
    
    @Override
    public final IBinder asBinder() {
        // The wrapped binder is returned rather than this, so writing this proxy into a parcel
        // sends the remote object itself.
        return this.remote;
    }
    
    /**
     * pause, resume, destroy, showInterstitial and showVideo carry only the token and differ only
     * in their codes: 4, 5, 8, 9 and 12.
     */
    @Override
    public final void pause() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        
        try {
            data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.mediation.client.IMediationAdapter");
            this.remote.transact(4, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
    
    @Override
    public final void resume() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        
        try {
            data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.mediation.client.IMediationAdapter");
            this.remote.transact(5, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
    
    @Override
    public final void destroy() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        
        try {
            data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.mediation.client.IMediationAdapter");
            // As with every call here, transact waits for the reply, so the remote destroy has
            // finished or failed before this method returns.
            this.remote.transact(8, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
    
    @Override
    public final void showInterstitial() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        
        try {
            data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.mediation.client.IMediationAdapter");
            this.remote.transact(9, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
    
    @Override
    public final void showVideo() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        
        try {
            data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.mediation.client.IMediationAdapter");    
            this.remote.transact(12, data, reply, 0);
            reply.readException();    
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
    
    @Override
    public final boolean isInitialized() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
        
      try {
        // Starts false, and becomes true only when a nonzero int is read.
        boolean initialized = false;
        data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.mediation.client.IMediationAdapter");
        this.remote.transact(13, data, reply, 0);
        reply.readException();
        // The stub writes the boolean as 1 or 0. Any nonzero value counts as true, so an int of 2
        // would also yield true.
        int value = reply.readInt();
        if(value != 0) {
          initialized = true;
        }

        return initialized;
      } finally {
          reply.recycle();
          data.recycle();
      }
    }
    
    
    @Override
    public final MediationVideoController getVideoController() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // Declared before try so that the value survives to the return statement after finally has
        // recycled the reply.
        MediationVideoController controller = null;
        
        try {
            data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.mediation.client.IMediationAdapter");
            this.remote.transact(15, data, reply, 0);
            reply.readException();
            // Converted while reply is still valid. The stub writes a null binder when it has no
            // controller.
            controller = MediationVideoControllerHelper.asInterface(reply.readStrongBinder());
        } finally {
            reply.recycle();
            data.recycle();
        }
        
        return controller;
    }
    
    @Override
    public final MediationAdapterInfo getAdapterInfo() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel replyData = Parcel.obtain();
        MediationAdapterInfo adapterInfo = null;
        
        try {
            data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.mediation.client.IMediationAdapter");
            this.remote.transact(16, data, replyData, 0);
            replyData.readException();
            // Read before finally recycles replyData. The stub writes a null binder here when its
            // implementation returns no info.
            adapterInfo = MediationAdapterInfoHelper.asInterface(replyData.readStrongBinder());

        } finally {
            replyData.recycle();
            data.recycle();
        }

        return adapterInfo;
    }
    
    @Override
    public final Bundle getInterstitialInfo() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // Stays null when the stub signals an absent bundle.
        Bundle info = null;
        
        try {
            data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.mediation.client.IMediationAdapter");
            this.remote.transact(17, data, reply, 0);
            reply.readException();
            
            // Bundles come back behind the same presence flag. 0 means the stub's implementation
            // returned null, so info stays null; otherwise Bundle.CREATOR reads the bundle that
            // follows.
            if(reply.readInt() != 0)
                info = Bundle.CREATOR.createFromParcel(reply);
            
        } finally {
            reply.recycle();
            data.recycle();
        }
        
        return info;
    }
    
    @Override
    public final Bundle getBannerInfo() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        Bundle info = null;
        
        try {
            data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.mediation.client.IMediationAdapter");
            // Code 18 is read exactly like code 17; only the implementation method the stub calls
            // differs.
            this.remote.transact(18, data, reply, 0);
            reply.readException();
            
            if(reply.readInt() != 0)
                info = Bundle.CREATOR.createFromParcel(reply);

        } finally {
            reply.recycle();
            data.recycle();
        }
        
        return info;
    }
    
    @Override
    public final Bundle getNativeInfo() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        Bundle b = null;
        
        try {
            data.writeInterfaceToken("com.pelverio.android.gms.ads.internal.mediation.client.IMediationAdapter");
            // Code 19 is handled like 17 and 18, so the same flag-then-bundle layout follows the
            // status header.
            this.remote.transact(19, data, reply, 0);
            reply.readException();
            
            // The bundle is built from reply before the finally block recycles it. The returned
            // Bundle does not depend on the parcel afterwards.
            if(reply.readInt() != 0)
                b = Bundle.CREATOR.createFromParcel(reply);

        } finally {
            reply.recycle();
            data.recycle();
        }
        
        return b;
    }
}
