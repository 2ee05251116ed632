package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;

/**
 * Makes the back control of the file list do the same thing as the system back key by calling the
 * activity's onBackPressed.
 */
public final class ListFileBackClickListener implements View.OnClickListener {
    private ListFileActivity activity;

    public ListFileBackClickListener(ListFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
