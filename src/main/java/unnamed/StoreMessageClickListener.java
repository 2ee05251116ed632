/*
 * Store-as-message button of StorePictureDialog: it writes the store_picture_message string id
 * into the shared Message's arg1, sends the Message to its target and dismisses the dialog.
 */
package unnamed;

import android.view.View;

final class StoreMessageClickListener implements View.OnClickListener {
    private StorePictureDialog dialog;

    StoreMessageClickListener(StorePictureDialog storePictureDialog) {
        super();
        this.dialog = storePictureDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.message.arg1 = media.voicerecorder.audiorecorder.callrecorder.R.string.store_picture_message;
        this.dialog.message.sendToTarget();
        this.dialog.dismiss();
    }
}
