/*
 * Click handler that asks the player activity to seek by 5000 with its boolean argument set to
 * true.
 */
package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.FilePlayActivity;

public final class SkipForwardClickListener implements View.OnClickListener {

    private FilePlayActivity activity;

    public SkipForwardClickListener(FilePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        FilePlayActivity.seekBy(activity, 5000, true);
    }
}
