/*
 * Ad listener tied to the main screen that makes its banner view visible once an ad has loaded,
 * then runs the base callback.
 */
package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.MainActivity;

/**
 * Show banner ad once the ad has loaded
 */
public final class BannerAdListener2 extends AdListener {
    private MainActivity activity;

    public BannerAdListener2(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {
        MainActivity.getBannerAd(activity).setVisibility(View.VISIBLE);
        super.onAdLoaded();
    }
}
