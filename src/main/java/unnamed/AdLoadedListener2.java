/*
 * Ad listener that makes the editor's ad container visible once an ad has loaded. It then lets the
 * base listener run its own loaded handling.
 */
package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.ringdroid.RingtoneEditActivity;

public final class AdLoadedListener2 extends AdListener {

    private RingtoneEditActivity activity;

    public AdLoadedListener2(final RingtoneEditActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {
        RingtoneEditActivity.getAdContainer(activity).setVisibility(View.VISIBLE);
        super.onAdLoaded();
    }

}
