/*
 * Click handler that closes the dialog given to its constructor; the activity argument is taken
 * but never kept.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;

public final class DialogCloseClickListener implements View.OnClickListener {
    private Dialog dialog;

    public DialogCloseClickListener(ListFileActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }


}
