package unnamed;

import android.content.Context;

import com.pelverio.android.gms.ads.AdView;

/**
 * The screens' ad helpers. Ads are shown until they are removed, and nothing here removes them.
 */
public final class AdsHelper {

    private AdsHelper() {
    }

    /** Readies a screen's banner; true when it is to be attached and loaded. */
    public static boolean canShowAds(Context context, AdView adView) {
        adView.setAdSize(AdSizes.BANNER);
        return true;
    }
}
