package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;

public final class ListFileRenameItemClickListener implements View.OnClickListener {
    private ListFileActivity activity;

    public ListFileRenameItemClickListener(ListFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Set on the menu's rename entry. Any exception from the lookup or the rename is caught, so
        // the menu below is always dismissed.
        try {
            ListFileActivity.showRenameDialog(activity, FileListAdapter.indexOfPath(ListFileActivity.getPendingText(activity)));
        } catch (Exception e) {
        }
        activity.activeDialog.dismiss();
    }
}
