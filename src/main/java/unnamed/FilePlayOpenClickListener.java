package unnamed;

import android.view.View;

import java.io.File;

import media.voicerecorder.audiorecorder.callrecorder.FilePlayActivity;

/**
 * Passes the current recording to FilePlayActivity.shareFile only when a file exists at the static
 * currentFilePath; a tap on a missing file is ignored with no feedback.
 */
public final class FilePlayOpenClickListener implements View.OnClickListener {
    private FilePlayActivity activity;

    public FilePlayOpenClickListener(FilePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        File file = new File(FilePlayActivity.currentFilePath);
        if (file.exists()) {
            FilePlayActivity.shareFile(activity, FilePlayActivity.currentFilePath);
        }
    }
}
