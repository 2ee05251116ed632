package unnamed;

import android.view.View;

import java.io.File;

import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;

public final class ListFileOpenClickListener implements View.OnClickListener {
    private ListFileActivity activity;

    public ListFileOpenClickListener(ListFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.menuDialog.dismiss();
        // A missing file, or any exception from the lookup or the open, is ignored; the menu is
        // already dismissed.
        try {
            if (new File(ListFileActivity.getSelectedPath(activity)).exists()) {
                ListFileActivity.openItem(activity, FileListAdapter.indexOfPath(ListFileActivity.getSelectedPath(activity)));
            }
        } catch (Exception e) {
        }
    }
}
