package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.PrefixNameActivity;

/**
 * Shows the banner of PrefixNameActivity once an ad has loaded.
 */
public final class PrefixAdListener extends AdListener {
    private PrefixNameActivity activity;

    public PrefixAdListener(PrefixNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {
        PrefixNameActivity.getAdView(activity).setVisibility(View.VISIBLE);
        super.onAdLoaded();
    }
}
