/*
 * Broadcast receiver that applies recorder broadcasts to the main screen's recorder. It checks the
 * intent extras in a fixed order and acts only on the first one present.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import media.voicerecorder.audiorecorder.callrecorder.MainActivity;

/**
 * Handles recorder state changes and errors
 */
public final class RecordingStateReceiver extends BroadcastReceiver {
    private MainActivity activity;

    public RecordingStateReceiver(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final synchronized void onReceive(Context context, Intent intent) {
        if (intent != null) {
            if (intent.hasExtra("is_recording")) {
                boolean isRecording = intent.getBooleanExtra("is_recording", false);
                // true maps to state 1 and false maps to state 0; a missing value can't reach here
                // because hasExtra was checked first.
                MainActivity.getRecorder(activity).setState(isRecording ? 1 : 0);
            } else if (intent.hasExtra("error_code")) {
                // The default of 0 is used only if the extra is present but is not an int.
                int errorCode = intent.getIntExtra("error_code", 0);
                MainActivity.getRecorder(activity).setError(errorCode);
            } else if (intent.hasExtra("is_imcoming_call")) {
                // On the incoming-call extra, recording stops first and then the timer is
                // cancelled.
                MainActivity.stopRecorderFor(activity);
                MainActivity.cancelTimerFor(activity);
            }
        }
    }
}
