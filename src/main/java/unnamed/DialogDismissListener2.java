/*
 * Dialog button handler that dismisses whichever dialog raised the click; the constructor argument
 * is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import media.voicerecorder.audiorecorder.callrecorder.FilePlayActivity;

public final class DialogDismissListener2 implements DialogInterface.OnClickListener {

    public DialogDismissListener2(FilePlayActivity activity) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
