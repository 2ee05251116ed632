/*
 * A long press shows the timer layout on the player screen and returns false, so the long click is
 * not reported as consumed.
 */
package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.FilePlayActivity;

public final class ScrubStartLongClickListener implements View.OnLongClickListener {

    private FilePlayActivity activity;

    public ScrubStartLongClickListener(FilePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        FilePlayActivity.setTimerLayoutVisible(activity, true);
        return false;
    }
}
