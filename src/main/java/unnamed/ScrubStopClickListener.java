/*
 * A click hides the player screen's timer layout again, undoing the long press that shows it.
 */
package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.FilePlayActivity;

public final class ScrubStopClickListener implements View.OnClickListener {

    private FilePlayActivity activity;

    public ScrubStopClickListener(FilePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        FilePlayActivity.setTimerLayoutVisible(activity, false);
    }
}
