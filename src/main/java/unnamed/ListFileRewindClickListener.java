package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;
import media.voicerecorder.audiorecorder.callrecorder.mediaplayer.ServiceMediaPlayer;

/**
 * Moves list playback back by 10000 from the service's current position and updates the list's
 * progress display to match.
 */
public final class ListFileRewindClickListener implements View.OnClickListener {
    private ListFileActivity activity;

    public ListFileRewindClickListener(ListFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int seekPos = ServiceMediaPlayer.getCurrentPosition() - 10000;
        // The target is kept at zero or above; at position 4000 it gives 0, not -6000.
        if (seekPos < 0) {
            seekPos = 0;
        }
        ServiceMediaPlayer.sendCommand(ListFileActivity.getActivityContext(activity), null, 5, seekPos);
        ListFileActivity.setProgressPosition(activity, seekPos);
    }
}
