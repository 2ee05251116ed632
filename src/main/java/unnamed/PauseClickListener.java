/*
 * Handles the pause button on the recording screen. A click while the recorder reports a recording
 * either resumes or pauses it through MainActivity's static helpers, and with no recording running
 * it does nothing.
 */
package unnamed;

import android.view.View;

import com.android.misoundrecorder.RecorderService;

import media.voicerecorder.audiorecorder.callrecorder.MainActivity;

/**
 * Pauses the recording, or resumes it when it is paused.
 */
public final class PauseClickListener implements View.OnClickListener {
    private MainActivity activity;

    public PauseClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (RecorderService.isRecording()) {
            if (RecorderService.STATE_RECORDING == RecorderService.STATE_PAUSE) {
                MainActivity.resumeRecording(activity);
            } else {
                MainActivity.pauseRecording(activity);
            }
        }
    }
}
