package unnamed;

import android.content.Context;

/**
 * Stand-in for the ad SDK's interstitial ad: it loads nothing and always reports not loaded.
 */
public final class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
    }

    /** Loads nothing: there is no ad to load. */
    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
