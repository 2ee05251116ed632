/*
 * Ad callbacks for the file list screen. A successful load reveals the activity's gift image when
 * it exists, and closing the ad asks the activity to reload its gift ad.
 */
package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;

public final class AdClosedListener extends AdListener {
    private ListFileActivity activity;

    public AdClosedListener(ListFileActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {
        if (activity.adsGiftImage != null) {
            this.activity.adsGiftImage.setVisibility(View.VISIBLE);
        }
        super.onAdLoaded();
    }

    @Override
    public final void onAdClosed() {
        ListFileActivity.reloadGiftAd(activity);
    }
}
