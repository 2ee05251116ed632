/*
 * Handler that applies progress messages to the editor. arg1 carries the progress value and obj
 * the status text, which must be a CharSequence or the cast throws.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import media.voicerecorder.audiorecorder.callrecorder.ringdroid.RingtoneEditActivity;

public final class StatusHandler extends Handler {

    private RingtoneEditActivity activity;

    public StatusHandler(final RingtoneEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(final Message response) {
        final CharSequence text = (CharSequence) response.obj;
        // Progress is applied before the status text, both on the handler's thread.
        RingtoneEditActivity.setProgress(activity, response.arg1);
        RingtoneEditActivity.setStatusText(activity, text);
    }
};
