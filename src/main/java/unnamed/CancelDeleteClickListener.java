/*
 * Dismisses the dialog it was built with when its view is clicked; it deletes nothing.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the player's delete dialog without deleting.
 */
final class CancelDeleteClickListener implements View.OnClickListener {
    private DeleteFileClickListener listener;
    private Dialog dialog;

    CancelDeleteClickListener(DeleteFileClickListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Dismissing is the only action taken here.
        dialog.dismiss();
    }
}
