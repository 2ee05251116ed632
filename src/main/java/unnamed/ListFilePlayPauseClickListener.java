package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;
import media.voicerecorder.audiorecorder.callrecorder.R;
import media.voicerecorder.audiorecorder.callrecorder.mediaplayer.ServiceMediaPlayer;

/**
 * Play and pause toggle of the list's mini player; ServiceMediaPlayer.isPlaying() chooses the
 * branch.
 */
public final class ListFilePlayPauseClickListener implements View.OnClickListener {
    private ListFileActivity activity;

    public ListFilePlayPauseClickListener(ListFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (ServiceMediaPlayer.isPlaying()) {
            // While playing, it sends command 2 and sets the play icon at once; otherwise it sends
            // command 3 and leaves the icon and other controls to updatePlayerControls.
            ServiceMediaPlayer.sendCommand(ListFileActivity.getActivityContext(activity), null, 2, -1);
            ListFileActivity.getBtnPlayPause(activity).setImageResource(R.drawable.button_play_mini);
        } else {
            ServiceMediaPlayer.sendCommand(ListFileActivity.getActivityContext(activity), null, 3, -1);
            ListFileActivity.updatePlayerControls(activity);
        }
    }
}
