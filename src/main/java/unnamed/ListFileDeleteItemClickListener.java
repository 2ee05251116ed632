package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;

public final class ListFileDeleteItemClickListener implements View.OnClickListener {
    private ListFileActivity activity;

    public ListFileDeleteItemClickListener(ListFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Set on the menu's delete entry. Nothing here catches exceptions, so the menu is dismissed
        // only after the delete dialog returns normally.
        ListFileActivity.showDeleteDialog(activity, FileListAdapter.indexOfPath(ListFileActivity.getPendingText(activity)));
        activity.activeDialog.dismiss();
    }
}
