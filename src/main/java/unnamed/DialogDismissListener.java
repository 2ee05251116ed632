/*
 * Dialog button handler that closes FilePlayActivity's warning dialog; the pressed button index n
 * is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import media.voicerecorder.audiorecorder.callrecorder.FilePlayActivity;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    private FilePlayActivity activity;

    public DialogDismissListener(FilePlayActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        FilePlayActivity.getWarningDialog(activity).dismiss();
    }

}
