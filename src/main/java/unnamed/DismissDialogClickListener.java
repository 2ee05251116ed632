/*
 * Cancel handler for FilePlayActivity's rename dialog: it hides the soft keyboard tied to the
 * file-name field, then dismisses the rename dialog without renaming anything.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import media.voicerecorder.audiorecorder.callrecorder.FilePlayActivity;

public final class DismissDialogClickListener implements View.OnClickListener {
    private FilePlayActivity activity;

    public DismissDialogClickListener(FilePlayActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        InputMethodManager mInputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden through the edit field's window token, before the dialog owning
        // that window is dismissed.
        mInputMethodManager.hideSoftInputFromWindow(FilePlayActivity.getFileNameEdit(activity).getWindowToken(), 0);
        FilePlayActivity.getRenameDialog(activity).dismiss();
    }
}
