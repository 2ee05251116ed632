/*
 * Confirm button for deleting the file open in the player screen. It deletes the file and closes
 * the dialog either way. Only on success does it notify the media system of the current path,
 * clear the list selection and loaded flag, stop the player service and leave the screen through
 * back navigation.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.android.misoundrecorder.UtilsFun;

import java.io.File;

import media.voicerecorder.audiorecorder.callrecorder.FilePlayActivity;
import media.voicerecorder.audiorecorder.callrecorder.mediaplayer.ServiceMediaPlayer;

final class DeleteFileClickListener2 implements View.OnClickListener {

    private DeleteFileClickListener outer;

    private File file;

    private Dialog dialog;

    DeleteFileClickListener2(DeleteFileClickListener outer, File fileDelete, Dialog dialog) {
        this.outer = outer;
        file = fileDelete;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The result is captured before dismissing, so the dialog closes even when the delete
        // fails.
        boolean deleted = file.delete();
        dialog.dismiss();
        if (deleted) {
            UtilsFun.sendBroadcastFile(
                    FilePlayActivity.getActivityContext(outer.activity),
                    FilePlayActivity.currentFilePath
            );
            FileListAdapter.setSelectedPosition(-1);
            FlagHolder.setListFileLoaded(false);
            ServiceMediaPlayer.stop(FilePlayActivity.getActivityContext(outer.activity));
            outer.activity
                 .onBackPressed();
        }
    }
}
