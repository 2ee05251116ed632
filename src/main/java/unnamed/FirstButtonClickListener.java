package unnamed;

import android.view.View;

/**
 * The name dialog's save button: sends the name and the chosen type, then closes the dialog.
 */
final class FirstButtonClickListener implements View.OnClickListener {
    private FileNameDialog dialog;

    FirstButtonClickListener(FileNameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.resultMessage.obj = this.dialog.nameEditText.getText();
        this.dialog.resultMessage.arg1 = this.dialog.typeSpinner.getSelectedItemPosition();
        this.dialog.resultMessage.sendToTarget();
        this.dialog.dismiss();
    }
}
