package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;

/**
 * Delete-selected button of the file list. It opens the multi-delete dialog when at least one item
 * in FileListAdapter's list is marked selected, and otherwise shows a nothing-selected message.
 */
public final class ListFileDeleteSelectedClickListener implements View.OnClickListener {
    private ListFileActivity activity;

    public ListFileDeleteSelectedClickListener(ListFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        boolean isCheckItem = false;
        // The loop checks every item and never stops early; an empty list leaves the flag false.
        for (int i = 0; i < FileListAdapter.getFileList().size(); i++) {
            if (FileListAdapter.getFileList().get(i).selected) {
                isCheckItem = true;
            }
        }
        if (isCheckItem) {
            ListFileActivity.showDeleteMultiDialog(activity);
        } else {
            AdsHelper.showNothingSelected(ListFileActivity.getActivityContext(activity));
        }
    }
}
