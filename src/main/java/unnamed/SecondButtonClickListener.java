/*
 * Cancel button of the file name dialog: it only dismisses the dialog and does nothing with the
 * typed name.
 */
package unnamed;

import android.view.View;

/**
 * The name dialog's cancel button.
 */
final class SecondButtonClickListener implements View.OnClickListener {
    private FileNameDialog dialog;

    SecondButtonClickListener(FileNameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
