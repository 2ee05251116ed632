package unnamed;

import android.app.Service;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;

public final class ListFileSearchToggleClickListener implements View.OnClickListener {
    private ListFileActivity activity;

    public ListFileSearchToggleClickListener(ListFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Toggle: with focus, clear the focus and the text and hide the keyboard; otherwise take
        // focus and show the keyboard.
        if (ListFileActivity.getSearchEditText(activity).isFocused()) {
            ListFileActivity.getSearchEditText(activity).clearFocus();
            ListFileActivity.getSearchEditText(activity).setText("");
            ((InputMethodManager) activity.getSystemService(Service.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(ListFileActivity.getSearchEditText(activity).getWindowToken(), 0);
        } else {
            ListFileActivity.getSearchEditText(activity).requestFocus();
            ((InputMethodManager) activity.getSystemService(Service.INPUT_METHOD_SERVICE)).showSoftInput(ListFileActivity.getSearchEditText(activity), 1);
        }
        // Runs after either branch so the screen reflects the new search state.
        ListFileActivity.updateViewState(activity);
    }
}
