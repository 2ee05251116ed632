/*
 * Switches the file list between normal and selection mode. The cancel button also hides the
 * bottom bar, and a focused search box loses focus and its keyboard. The adapter mode is then
 * flipped, the matching list is shown and the option menu is hidden.
 */
package unnamed;

import android.content.Context;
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
        // Only the list's cancel button hides the bottom bar; clicks from other sources skip this
        // step.
        if (view == ListFileActivity.getBtnCancelList(this.activity)) {
            ListFileActivity.getLayoutBottomList(this.activity).setVisibility(View.GONE);
        }
        if (ListFileActivity.getEdtSearch(this.activity).isFocused()) {
            ListFileActivity.getEdtSearch(this.activity).clearFocus();
            ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                    ListFileActivity.getEdtSearch(this.activity)
                                    .getWindowToken(), 0);
        }
        // After each toggle, exactly one of the two list views is visible.
        if (this.activity.adapter.selectionMode) {
            this.activity.adapter.setSelectionMode(false);
            ListFileActivity.getListViewFile(this.activity).setVisibility(View.VISIBLE);
            ListFileActivity.getListViewSelect(this.activity).setVisibility(View.GONE);
        } else {
            this.activity.adapter.setSelectionMode(true);
            ListFileActivity.getListViewFile(this.activity).setVisibility(View.GONE);
            ListFileActivity.getListViewSelect(this.activity).setVisibility(View.VISIBLE);
        }
        ListFileActivity.getLayoutMenuOption(this.activity).setVisibility(View.GONE);
    }

}
