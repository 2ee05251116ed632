package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.FilePlayActivity;

/**
 * Calls FilePlayActivity.seekBy with an amount of 30000 and the direction flag true;
 * FilePlaySeekBack30sClickListener passes the same amount with false.
 */
public final class FilePlaySeekForward30sClickListener implements View.OnClickListener {
    private FilePlayActivity activity;

    public FilePlaySeekForward30sClickListener(FilePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        FilePlayActivity.seekBy(activity, 30000, true);
    }
}
