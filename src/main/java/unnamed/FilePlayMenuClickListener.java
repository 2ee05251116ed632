package unnamed;

import android.view.View;

import java.io.File;

import media.voicerecorder.audiorecorder.callrecorder.FilePlayActivity;

/**
 * Opens the rename dialog for the current recording, but only when a file exists at
 * currentFilePath.
 */
public final class FilePlayMenuClickListener implements View.OnClickListener {
    private FilePlayActivity activity;

    public FilePlayMenuClickListener(FilePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        File file = new File(FilePlayActivity.currentFilePath);
        if (file.exists()) {
            // The dialog is shown when none has been made yet or when the existing one is not
            // showing, so repeated taps never open a second rename dialog over a visible one.
            if (FilePlayActivity.getRenameDialog(activity) == null) {
                FilePlayActivity.showRenameDialog(activity, FilePlayActivity.currentFilePath);
            } else if (!FilePlayActivity.getRenameDialog(activity).isShowing()) {
                FilePlayActivity.showRenameDialog(activity, FilePlayActivity.currentFilePath);
            }
        }
    }
}
