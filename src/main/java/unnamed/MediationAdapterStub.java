/*
 * Server side of the Binder interface that MediationAdapterProxy calls: a concrete subclass
 * supplies the AdSignals methods, and onTransact turns each incoming parcel back into a call to
 * one of them. For each code it checks the interface token, reads the arguments in the order the
 * proxy wrote them, invokes the method, then writes a no-exception header and any result.
 * asInterface is the entry point for callers holding an IBinder: it returns the in-process
 * implementation when there is one and a MediationAdapterProxy otherwise. Codes 1 to 20 here must
 * stay in step with the proxy's transact codes and field order.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.pelverio.android.gms.ads.internal.client.AdRequestParcel;
import com.pelverio.android.gms.ads.internal.client.AdSizeParcel;
import com.pelverio.android.gms.ads.internal.formats.NativeAdOptionsParcel;

import java.util.ArrayList;

/**
 * Abstract because the AdSignals methods are left to subclasses. This class provides only the
 * dispatch, asBinder and asInterface.
 */
public abstract class MediationAdapterStub extends Binder implements AdSignals {    
    public MediationAdapterStub() {
        // attachInterface registers this object under the descriptor, so queryLocalInterface on
        // this binder in the same process returns it. That lets asInterface skip the proxy and all
        // parceling.
        attachInterface(this, "com.pelverio.android.gms.ads.internal.mediation.client.IMediationAdapter");
    }
    
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean result = true;
        
        switch(code) {
            case 1:
                // enforceInterface reads the token the proxy wrote and throws SecurityException if
                // it is not this descriptor, before any argument is read.
                data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.IMediationAdapter");
                ObjectWrapper bannerContext = ObjectWrappers.asInterface(data.readStrongBinder());
                AdSizeParcel bannerSize = null;
                
                // A flag of 0 means the proxy sent null, so bannerSize stays null and nothing more
                // is consumed for it.
                if(data.readInt() != 0)
                    bannerSize = AdSizeParcel.CREATOR.parseAdSizeParcel(data);

                AdRequestParcel bannerRequest = null;
                
                if(data.readInt() != 0)
                    bannerRequest = AdRequestParcel.CREATOR.parseAdRequestParcel(data);
                
                String bannerString = data.readString();
                // The listener binder is read last, matching the proxy's write order, and is
                // converted with MediationListenerHelper.asInterface at the call.
                IBinder bannerListenerBinder = data.readStrongBinder();
                this.requestBannerAd(bannerContext, bannerSize, bannerRequest, bannerString, MediationListenerHelper.asInterface(bannerListenerBinder));
                
                // Reached only after requestBannerAd returns normally. If the method throws, no
                // header is written here.
                reply.writeNoException();
                break;
            case 2:
                data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.IMediationAdapter");
                ObjectWrapper contextWrapper = this.getContextWrapper();
                // The no-exception header must precede the result, because the proxy calls
                // readException before readStrongBinder.
                reply.writeNoException();
                reply.writeStrongBinder(contextWrapper != null ? contextWrapper.asBinder() : null);
                break;
            case 3:
                data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.IMediationAdapter");
                // Code 3 reads the same fields as code 1, without the size parcel.
                ObjectWrapper interstitialContext = ObjectWrappers.asInterface(data.readStrongBinder());
                AdRequestParcel interstitialRequest = null;
                
                if(data.readInt() != 0)
                    interstitialRequest = AdRequestParcel.CREATOR.parseAdRequestParcel(data);
                
                String interstitialString = data.readString();
                IBinder interstitialListenerBinder = data.readStrongBinder();
                
                this.requestInterstitialAd(interstitialContext, interstitialRequest, interstitialString, MediationListenerHelper.asInterface(interstitialListenerBinder));
                reply.writeNoException();
                break;
            case 4:
                data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.IMediationAdapter");
                // Codes 4, 5, 8, 9 and 12 carry nothing beyond the token and reply with only the
                // header.
                this.pause();
                reply.writeNoException();
                break;
            case 5:
                data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.IMediationAdapter");
                this.resume();
                reply.writeNoException();
                break;
            case 6:
                data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.IMediationAdapter");
                ObjectWrapper serverBannerContext = ObjectWrappers.asInterface(data.readStrongBinder());
                AdSizeParcel serverBannerSize = null;
                
                if(data.readInt() != 0)
                    serverBannerSize = AdSizeParcel.CREATOR.parseAdSizeParcel(data);

                AdRequestParcel serverBannerRequest = null;
                
                if(data.readInt() != 0)
                    serverBannerRequest = AdRequestParcel.CREATOR.parseAdRequestParcel(data);
                
                // Two strings are read in order before the listener binder, mirroring
                // requestBannerAdWithServer in the proxy.
                String serverBannerString = data.readString();
                String serverBannerExtraString = data.readString();
                
                IBinder serverBannerListenerBinder = data.readStrongBinder();
                this.requestBannerAdWithServer(serverBannerContext, serverBannerSize, serverBannerRequest, serverBannerString, serverBannerExtraString, MediationListenerHelper.asInterface(serverBannerListenerBinder));
                
                reply.writeNoException();
                break;
            case 7: 
                data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.IMediationAdapter");
                ObjectWrapper serverInterstitialContext = ObjectWrappers.asInterface(data.readStrongBinder());
                AdRequestParcel serverInterstitialRequest = null;
                
                if(data.readInt() != 0)
                    serverInterstitialRequest = AdRequestParcel.CREATOR.parseAdRequestParcel(data);
                
                String serverInterstitialString = data.readString();
                String serverInterstitialExtraString = data.readString();
                
                IBinder serverInterstitialListenerBinder = data.readStrongBinder();
                this.requestInterstitialAdWithServer(serverInterstitialContext, serverInterstitialRequest, serverInterstitialString, serverInterstitialExtraString, MediationListenerHelper.asInterface(serverInterstitialListenerBinder));
                
                reply.writeNoException();
                break;
            case 8:
                data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.IMediationAdapter");
                this.destroy();
                reply.writeNoException();
                break;
            case 9:
                data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.IMediationAdapter");
                this.showInterstitial();
                reply.writeNoException();
                break;
            case 10:
                data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.IMediationAdapter");
                ObjectWrapper rewardedContext = ObjectWrappers.asInterface(data.readStrongBinder());
                AdRequestParcel rewardedRequest = null;
                
                if(data.readInt() != 0)
                    rewardedRequest = AdRequestParcel.CREATOR.parseAdRequestParcel(data);
                
                String rewardedString = data.readString();
                IBinder rewardedListenerBinder = data.readStrongBinder();
                MediationRewardedVideoAdListener rewardedListener;
                
                // A null binder yields a null listener without any query. The query below uses the
                // listener's own descriptor, not the adapter's.
                if(rewardedListenerBinder == null) {
                    rewardedListener = null;
                } else {
                    // Use the local listener when in-process, otherwise wrap the binder in a proxy
                    IInterface listenerInterface = rewardedListenerBinder.queryLocalInterface("com.pelverio.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
                    rewardedListener = listenerInterface != null && listenerInterface instanceof MediationRewardedVideoAdListener ? (MediationRewardedVideoAdListener) listenerInterface : new MediationRewardedVideoAdListenerProxy(rewardedListenerBinder);
                }
                
                // extraString follows the listener for this code only, matching the proxy's
                // requestRewardedVideoAd.
                String rewardedExtraString = data.readString();
                this.requestRewardedVideoAd(rewardedContext, rewardedRequest, rewardedString, rewardedListener, rewardedExtraString);
                reply.writeNoException();
                break;
            case 11:
                data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.IMediationAdapter");
                AdRequestParcel initRequest = null;
                
                if(data.readInt() != 0)
                    initRequest = AdRequestParcel.CREATOR.parseAdRequestParcel(data);
                
                String initString = data.readString();
                this.initialize(initRequest, initString);
                reply.writeNoException();
                break;
            case 12:
                data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.IMediationAdapter");
                this.showVideo();
                reply.writeNoException();
                break;
            case 13:
                data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.IMediationAdapter");
                boolean isInitialized = this.isInitialized();
                reply.writeNoException();
                // Booleans travel as an int, and the proxy's isInitialized treats any nonzero
                // value as true.
                reply.writeInt(isInitialized ? 1 : 0);
                break;
            case 14:
                data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.IMediationAdapter");
                ObjectWrapper nativeContext = ObjectWrappers.asInterface(data.readStrongBinder());
                AdRequestParcel nativeRequest = null;
                
                if(data.readInt() != 0)
                    nativeRequest = AdRequestParcel.CREATOR.parseAdRequestParcel(data);
                
                String nativeString = data.readString();
                String nativeExtraString = data.readString();
                // Here the listener sits between the strings and the options flag, which differs
                // from code 10's order.
                MediationListener nativeListener = MediationListenerHelper.asInterface(data.readStrongBinder());
                
                NativeAdOptionsParcel nativeOptions = null;
                
                if(data.readInt() != 0)
                    nativeOptions = NativeAdOptionsParcel.CREATOR.parseNativeAdOptionsParcel(data);
                
                // createStringArrayList returns null when the proxy wrote a null list.
                ArrayList<String> nativeStringList = data.createStringArrayList();
                this.requestNativeAd(nativeContext, nativeRequest, nativeString, nativeExtraString, nativeListener, nativeOptions, nativeStringList);
                reply.writeNoException();
                break;
            case 15:
                data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.IMediationAdapter");
                MediationVideoController videoController = this.getVideoController();
                reply.writeNoException();
                // A null controller is sent as a null binder, so the proxy's readStrongBinder
                // still finds its slot in the reply.
                reply.writeStrongBinder(videoController != null ? videoController.asBinder() : null);
                break;
            case 16:
                data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.IMediationAdapter");
                MediationAdapterInfo adapterInfo = this.getAdapterInfo();
                reply.writeNoException();
                reply.writeStrongBinder(adapterInfo != null ? adapterInfo.asBinder() : null);
                break;
            case 17:
                data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.IMediationAdapter");
                Bundle interstitialInfo = this.getInterstitialInfo();
                reply.writeNoException();
                // Bundles return behind a presence flag: 1 followed by the bundle, or 0 alone,
                // which the proxy's getInterstitialInfo reads back as null.
                if(interstitialInfo != null) {
                    reply.writeInt(1);
                    interstitialInfo.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }

                break;
            case 18:
                data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.IMediationAdapter");
                Bundle bannerInfo = this.getBannerInfo();
                reply.writeNoException();
                if(bannerInfo != null) {
                    reply.writeInt(1);
                    bannerInfo.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }
                
                break;
            case 19:
                data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.IMediationAdapter");
                Bundle nativeInfo = this.getNativeInfo();
                reply.writeNoException();
                if(nativeInfo != null) {
                    reply.writeInt(1);
                    nativeInfo.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }
                break;
            case 20:
                data.enforceInterface("com.pelverio.android.gms.ads.internal.mediation.client.IMediationAdapter");
                AdRequestParcel serverRequest = null;
                
                if(data.readInt() != 0) 
                    serverRequest = AdRequestParcel.CREATOR.parseAdRequestParcel(data);
                
                String serverString = data.readString();
                String serverExtraString = data.readString();
                this.loadAdWithServer(serverRequest, serverString, serverExtraString);
                reply.writeNoException();
                break;
            // Answered without enforceInterface, because the caller sends this code to learn the
            // descriptor itself. The reply carries no exception header.
            case IBinder.INTERFACE_TRANSACTION:
                // Interface descriptor query
                reply.writeString("com.pelverio.android.gms.ads.internal.mediation.client.IMediationAdapter");
                break;
            default:
                result = super.onTransact(code, data, reply, flags);
        }
        
        return result;
    }
    
    @Override
    public IBinder asBinder() {
        // The stub is itself the binder, so it returns itself.
        return this;
    }
    
    public static AdSignals asInterface(IBinder binder) {
        AdSignals adapter = null;
        
        // A null binder gives a null result rather than a proxy.
        if(binder == null) {
            adapter = null;
        } else {
            // queryLocalInterface finds an object only when one was attached under this descriptor
            // in this process, and the instanceof check makes sure it is an AdSignals before
            // casting. In every other case a new MediationAdapterProxy is created, so each call on
            // a remote binder allocates one.
            IInterface localInterface = binder.queryLocalInterface("com.pelverio.android.gms.ads.internal.mediation.client.IMediationAdapter");
            
            if(localInterface != null && localInterface instanceof AdSignals)
                adapter = (AdSignals) localInterface;
            else
                adapter = new MediationAdapterProxy(binder);
        }
        
        return adapter;
    }
}
