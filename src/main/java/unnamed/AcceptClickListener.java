/*
 * Accept button handler for StorePictureDialog: it puts the accept string id into arg1 of the
 * dialog's Message, sends that Message to its target and then dismisses the dialog.
 */
package unnamed;

import android.view.View;

final class AcceptClickListener implements View.OnClickListener {
    private StorePictureDialog dialog;

    AcceptClickListener(StorePictureDialog storePictureDialog) {
        super();
        this.dialog = storePictureDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.message.arg1 = media.voicerecorder.audiorecorder.callrecorder.R.string.accept;
        this.dialog.message.sendToTarget();
        this.dialog.dismiss();
    }
}
