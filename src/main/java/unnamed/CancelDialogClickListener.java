/*
 * Dialog button handler that closes the list activity's warning dialog. It reads the dialog from
 * the activity field at click time rather than using the callback argument.
 */
package unnamed;

import android.content.DialogInterface;

import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;

public final class CancelDialogClickListener implements DialogInterface.OnClickListener {
    private ListFileActivity activity;

    public CancelDialogClickListener(ListFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.warningDialog.dismiss();
    }

}
