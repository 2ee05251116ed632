/*
 * Waits to load the banner until the ads layout has real dimensions. The first layout pass
 * unregisters this listener and hands the measured height to the activity's loader.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import media.voicerecorder.audiorecorder.callrecorder.PrefixNameActivity;

/**
 * Loads the banner once the ads layout is first laid out, then stops listening.
 */
public final class PrefixAdsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private PrefixNameActivity activity;
    private LinearLayout layout;

    public PrefixAdsLayoutListener(PrefixNameActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public final void onGlobalLayout() {
        // The listener is removed before loading, so it acts on one layout pass only and later
        // passes do not load the banner again.
        layout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        PrefixNameActivity.loadAds(activity, layout.getHeight(), layout.getHeight());
    }
}
