package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.FilePlayActivity;

/**
 * Calls FilePlayActivity.seekBy with an amount of 60000 and the direction flag true;
 * FilePlaySeekBack60sClickListener passes the same amount with false.
 */
public final class FilePlaySeekForward60sClickListener implements View.OnClickListener {
    private FilePlayActivity activity;

    public FilePlaySeekForward60sClickListener(FilePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        FilePlayActivity.seekBy(activity, 60000, true);
    }
}
