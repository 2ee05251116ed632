package unnamed;

import android.app.Service;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;

/**
 * Opens or closes the list's search field on each tap, using the field's focus as the state.
 */
public final class ListFileSearchToggleClickListener implements View.OnClickListener {
    private ListFileActivity activity;

    public ListFileSearchToggleClickListener(ListFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // When focused, the field loses focus, its text is cleared and the soft keyboard is
        // hidden; when not focused, it takes focus and the keyboard is shown.
        if (ListFileActivity.getEdtSearch(activity).isFocused()) {
            ListFileActivity.getEdtSearch(activity).clearFocus();
            ListFileActivity.getEdtSearch(activity).setText("");
            ((InputMethodManager) activity.getSystemService(Service.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(ListFileActivity.getEdtSearch(activity).getWindowToken(), 0);
        } else {
            ListFileActivity.getEdtSearch(activity).requestFocus();
            ((InputMethodManager) activity.getSystemService(Service.INPUT_METHOD_SERVICE)).showSoftInput(ListFileActivity.getEdtSearch(activity), 1);
        }
        // resetSearch runs in both branches; in the closing branch it runs after the text has been
        // cleared.
        ListFileActivity.resetSearch(activity);
    }
}
