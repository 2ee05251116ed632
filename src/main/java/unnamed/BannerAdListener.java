/*
 * Makes the FilePlayActivity's ad view visible once an ad has loaded, then lets the base
 * AdListener run its own onAdLoaded handling.
 */
package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.FilePlayActivity;

public final class BannerAdListener extends AdListener {
    private FilePlayActivity activity;

    public BannerAdListener(FilePlayActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {
        FilePlayActivity.getAdView(activity).setVisibility(View.VISIBLE);
        super.onAdLoaded();
    }
}
