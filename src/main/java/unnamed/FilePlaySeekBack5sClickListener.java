package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.FilePlayActivity;

/**
 * Calls FilePlayActivity.seekBy with an amount of 5000 and the direction flag false; this is the
 * smallest step among the back buttons.
 */
public final class FilePlaySeekBack5sClickListener implements View.OnClickListener {
    private FilePlayActivity activity;

    public FilePlaySeekBack5sClickListener(FilePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        FilePlayActivity.seekBy(activity, 5000, false);
    }
}
