/*
 * Store-as-title button of StorePictureDialog: it writes store_picture_title into the Message's
 * arg1, sends it to its target and dismisses the dialog.
 */
package unnamed;

import android.view.View;

final class StoreTitleClickListener implements View.OnClickListener {
    private StorePictureDialog dialog;

    StoreTitleClickListener(StorePictureDialog storePictureDialog) {
        super();
        this.dialog = storePictureDialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.message.arg1 = media.voicerecorder.audiorecorder.callrecorder.R.string.store_picture_title;
        dialog.message.sendToTarget();
        dialog.dismiss();
    }
}
