package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;

/**
 * Closes the item menu, then starts a new CopyRecordingTask for this activity; each tap makes and
 * runs a fresh task.
 */
public final class ListFileTaskClickListener implements View.OnClickListener {
    private ListFileActivity activity;

    public ListFileTaskClickListener(ListFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.activeDialog.dismiss();
        new CopyRecordingTask(activity).execute();
    }
}
