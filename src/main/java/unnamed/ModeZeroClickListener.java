/*
 * Click handler that switches the editor to mode 0. It refreshes the mode display and time fields,
 * then stops any playback so the next play starts under the new mode.
 */
package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.ringdroid.RingtoneEditActivity;

public final class ModeZeroClickListener implements View.OnClickListener {

    private RingtoneEditActivity activity;

    public ModeZeroClickListener(final RingtoneEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        RingtoneEditActivity.setMode(activity, 0);
        RingtoneEditActivity.updateMode(activity);
        RingtoneEditActivity.updateTimeFields(activity);
        RingtoneEditActivity.stopPlayback(activity);
    }
}
