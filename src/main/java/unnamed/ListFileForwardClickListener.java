package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;
import media.voicerecorder.audiorecorder.callrecorder.mediaplayer.ServiceMediaPlayer;

/**
 * Moves list playback forward by 10000 from the service's current position and updates the list's
 * progress display to match.
 */
public final class ListFileForwardClickListener implements View.OnClickListener {
    private ListFileActivity activity;

    public ListFileForwardClickListener(ListFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int seekPos = ServiceMediaPlayer.getCurrentPosition() + 10000;
        // The target is capped at the duration; at position 55000 in a 60000 track it gives 60000,
        // not 65000.
        if (seekPos > ServiceMediaPlayer.getDuration()) {
            seekPos = ServiceMediaPlayer.getDuration();
        }
        ServiceMediaPlayer.sendCommand(ListFileActivity.getActivityContext(activity), null, 5, seekPos);
        ListFileActivity.setProgressPosition(activity, seekPos);
    }
}
