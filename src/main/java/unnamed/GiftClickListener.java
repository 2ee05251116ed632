/*
 * Shows the activity's gift interstitial when the view is clicked.
 */
package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.MainActivity;

/**
 * Shows the gift interstitial once it has loaded.
 */
public final class GiftClickListener implements View.OnClickListener {
    private MainActivity activity;

    public GiftClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // A click before the ad exists or has finished loading does nothing.
        if (activity.giftAd != null && activity.giftAd.isLoaded()) {
            activity.giftAd.show();
        }
    }
}
