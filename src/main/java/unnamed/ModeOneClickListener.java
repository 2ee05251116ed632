/*
 * Click handler that switches the editor to mode 1. It refreshes the mode display and time fields,
 * then stops any playback so the next play starts under the new mode.
 */
package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.ringdroid.RingtoneEditActivity;

public final class ModeOneClickListener implements View.OnClickListener {

    private RingtoneEditActivity activity;

    public ModeOneClickListener(final RingtoneEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        RingtoneEditActivity.setMode(activity, 1);
        RingtoneEditActivity.updateMode(activity);
        RingtoneEditActivity.updateTimeFields(activity);
        RingtoneEditActivity.stopPlayback(activity);
    }
}
