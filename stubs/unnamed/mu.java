package unnamed;

import android.content.Context;

/**
 * Stand-in for the ad SDK's interstitial ad: it loads nothing and always reports not loaded.
 */
public final class mu {
    public mu(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(mo listener) {
    }

    /** Loads nothing: there is no ad to load. */
    public void a(mr request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
