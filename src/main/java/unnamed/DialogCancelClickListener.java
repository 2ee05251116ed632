/*
 * Click handler that only dismisses the dialog it was built with; the activity argument is
 * accepted but not stored.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;

public final class DialogCancelClickListener implements View.OnClickListener {

    private Dialog dialog;

    public DialogCancelClickListener(ListFileActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
