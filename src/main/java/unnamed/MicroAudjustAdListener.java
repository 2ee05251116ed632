/*
 * Makes the activity's banner visible when an ad has loaded.
 */
package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.MicroAudjustActivity;

/**
 * Shows the banner of MicroAudjustActivity once an ad has loaded.
 */
public final class MicroAudjustAdListener extends AdListener {
    private MicroAudjustActivity activity;

    public MicroAudjustAdListener(MicroAudjustActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {
        // The banner's visibility changes first, and then the base listener's handler runs.
        MicroAudjustActivity.getAdView(activity).setVisibility(View.VISIBLE);
        super.onAdLoaded();
    }
}
