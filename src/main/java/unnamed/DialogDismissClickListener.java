/*
 * Dismisses the dialog supplied at construction when the view is clicked; the activity parameter
 * is not retained.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;

public final class DialogDismissClickListener implements View.OnClickListener {

    private Dialog dialog;

    public DialogDismissClickListener(ListFileActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
