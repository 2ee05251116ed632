/*
 * Declares binder calls to initialize, request banner, interstitial, native and rewarded-video ads
 * with a listener, show, pause, resume, destroy, and read adapter info and bundles; each may throw
 * RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import com.pelverio.android.gms.ads.internal.client.AdRequestParcel;
import com.pelverio.android.gms.ads.internal.client.AdSizeParcel;
import com.pelverio.android.gms.ads.internal.formats.NativeAdOptionsParcel;
import java.util.List;

/**
 * Stand-in for a play-services binder interface that the stubs and proxies implement; nothing in
 * the app reaches it.
 */
public interface AdSignals extends IInterface {
    ObjectWrapper getContextWrapper() throws RemoteException;
    void initialize(AdRequestParcel request, String userId) throws RemoteException;
    void loadAdWithServer(AdRequestParcel request, String userId, String serverParameters) throws RemoteException;
    void requestBannerAd(ObjectWrapper context, AdSizeParcel adSize, AdRequestParcel request, String userId, MediationListener listener) throws RemoteException;
    void requestBannerAdWithServer(ObjectWrapper context, AdSizeParcel adSize, AdRequestParcel request, String userId, String serverParameters, MediationListener listener) throws RemoteException;
    void requestInterstitialAd(ObjectWrapper context, AdRequestParcel request, String userId, MediationListener listener) throws RemoteException;
    void requestInterstitialAdWithServer(ObjectWrapper context, AdRequestParcel request, String userId, String serverParameters, MediationListener listener) throws RemoteException;
    void requestNativeAd(ObjectWrapper context, AdRequestParcel request, String userId, String serverParameters, MediationListener listener, NativeAdOptionsParcel options, List<String> assets) throws RemoteException;
    void requestRewardedVideoAd(ObjectWrapper context, AdRequestParcel request, String userId, MediationRewardedVideoAdListener listener, String serverParameters) throws RemoteException;
    void pause() throws RemoteException;
    void resume() throws RemoteException;
    void destroy() throws RemoteException;
    void showInterstitial() throws RemoteException;
    void showVideo() throws RemoteException;
    boolean isInitialized() throws RemoteException;
    MediationVideoController getVideoController() throws RemoteException;
    MediationAdapterInfo getAdapterInfo() throws RemoteException;
    Bundle getInterstitialInfo() throws RemoteException;
    Bundle getBannerInfo() throws RemoteException;
    Bundle getNativeInfo() throws RemoteException;
}
