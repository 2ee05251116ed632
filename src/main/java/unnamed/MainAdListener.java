package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.MainActivity;

/**
 * Show gift button once the ad has loaded and trigger gift ad setup when ad is closed
 */
public final class MainAdListener extends AdListener {
    private MainActivity activity;

    public MainAdListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {
        // The gift button may not exist yet, so it is only shown when present.
        if (activity.giftButton != null) {
            activity.giftButton.setVisibility(View.VISIBLE);
        }
        // The superclass callback runs after the button is shown.
        super.onAdLoaded();
    }

    @Override
    public final void onAdClosed() {
        MainActivity.setupGiftAd(activity);
    }
}
