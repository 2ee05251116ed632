/*
 * Dialog button listener that finishes the ringtone editor activity on any button press, since the
 * pressed button index is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import media.voicerecorder.audiorecorder.callrecorder.ringdroid.RingtoneEditActivity;

public final class FinishActivityClickListener implements
        DialogInterface.OnClickListener {

    private RingtoneEditActivity activity;

    public FinishActivityClickListener(final RingtoneEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int whichButton) {
        activity.finish();
    }
}
