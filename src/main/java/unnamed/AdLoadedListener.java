/*
 * Shows the list screen's banner ad view once an ad finishes loading, then passes the event on to
 * the base listener's own handling.
 */
package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;

public final class AdLoadedListener extends AdListener {
    private ListFileActivity activity;

    public AdLoadedListener(ListFileActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {
        ListFileActivity.getAdView(this.activity).setVisibility(View.VISIBLE);
        super.onAdLoaded();
    }
}
