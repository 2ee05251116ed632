/*
 * Cancel handler for a dialog with a text field. It hides the soft keyboard using the field's
 * window token, then dismisses the dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class HideKeyboardCancelClickListener implements View.OnClickListener {
    private Activity activity;
    private EditText input;
    private Dialog dialog;

    public HideKeyboardCancelClickListener(Activity activity, EditText text, Dialog dialog) {
        this.activity = activity;
        this.input = text;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                this.input.getWindowToken(), 0);
        // The keyboard is hidden before dismissal, while the field is still attached to the
        // dialog's window.
        this.dialog.dismiss();
    }
}
