package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;

public final class SearchToggleClickListener implements View.OnClickListener {
    private ListFileActivity activity;

    public SearchToggleClickListener(ListFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only the close button hides the action layout; 8 is View.GONE and 0 is View.VISIBLE.
        if (view == ListFileActivity.getCloseButton(this.activity)) {
            ListFileActivity.getActionLayout(this.activity).setVisibility(8);
        }
        // A focused search field loses focus and the keyboard is hidden first.
        if (ListFileActivity.getSearchEdit(this.activity).isFocused()) {
            ListFileActivity.getSearchEdit(this.activity).clearFocus();
            ((InputMethodManager) this.activity.getSystemService("input_method")).hideSoftInputFromWindow(
                    ListFileActivity.getSearchEdit(this.activity)
                                    .getWindowToken(), 0);
        }
        // Flips selection mode, showing either the file list or the selection bar, never both.
        if (this.activity.adapter.selectionMode) {
            this.activity.adapter.setSelectionMode(false);
            ListFileActivity.getFileListView(this.activity).setVisibility(0);
            ListFileActivity.getSelectionBar(this.activity).setVisibility(8);
        } else {
            this.activity.adapter.setSelectionMode(true);
            ListFileActivity.getFileListView(this.activity).setVisibility(8);
            ListFileActivity.getSelectionBar(this.activity).setVisibility(0);
        }
        // The menu is hidden whatever was tapped.
        ListFileActivity.getMenuLayout(this.activity).setVisibility(8);
    }

}
