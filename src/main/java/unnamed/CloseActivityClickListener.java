/*
 * Dialog button listener that finishes the ringtone editor activity whichever button was pressed,
 * since the button index is never checked.
 */
package unnamed;

import android.content.DialogInterface;

import media.voicerecorder.audiorecorder.callrecorder.ringdroid.RingtoneEditActivity;

public final class CloseActivityClickListener implements
        DialogInterface.OnClickListener {

    private RingtoneEditActivity activity;

    public CloseActivityClickListener(final RingtoneEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int whichButton) {
        activity.finish();
    }
}
