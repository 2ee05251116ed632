/*
 * Ad listener that hands control back to the ringtone editor once the ad is closed, through the
 * editor's static continueAfterAd hook.
 */
package unnamed;

import media.voicerecorder.audiorecorder.callrecorder.ringdroid.RingtoneEditActivity;

public final class AdClosedListener2 extends AdListener {

    private RingtoneEditActivity activity;

    public AdClosedListener2(final RingtoneEditActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAdClosed() {
        RingtoneEditActivity.continueAfterAd(activity);
    }

}
