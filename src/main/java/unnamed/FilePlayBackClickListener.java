/*
 * Makes the back control of the playback screen do the same thing as the system back key by
 * calling the activity's onBackPressed.
 */
package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.FilePlayActivity;

public final class FilePlayBackClickListener implements View.OnClickListener {
    private FilePlayActivity activity;

    public FilePlayBackClickListener(FilePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
