package unnamed;

import android.view.View;

import java.io.File;

import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;

/**
 * Open entry of the item menu. It closes the menu, then opens the playback screen at the pending
 * path's index in FileListAdapter when the file exists.
 */
public final class ListFileOpenClickListener implements View.OnClickListener {
    private ListFileActivity activity;

    public ListFileOpenClickListener(ListFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.activeDialog.dismiss();
        // Any exception from the lookup or the opening is swallowed without logging, so a failed
        // open leaves no trace.
        try {
            if (new File(ListFileActivity.getPendingText(activity)).exists()) {
                ListFileActivity.openFilePlayWithKind(activity, FileListAdapter.indexOfPath(ListFileActivity.getPendingText(activity)));
            }
        } catch (Exception e) {
        }
    }
}
