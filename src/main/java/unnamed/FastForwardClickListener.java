/*
 * Moves playback ahead by 10000 position units, clamped to the duration. It sends the target to
 * the player service with command code 5 and updates the progress display to match.
 */
package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.FilePlayActivity;
import media.voicerecorder.audiorecorder.callrecorder.mediaplayer.ServiceMediaPlayer;

public final class FastForwardClickListener implements View.OnClickListener {

    private FilePlayActivity activity;

    public FastForwardClickListener(FilePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
            int newPos = ServiceMediaPlayer.getCurrentPosition() + 10000;
            // For example, at position 55000 of 60000 the target 65000 is clamped to 60000.
            if (newPos > ServiceMediaPlayer.getDuration()) {
                newPos = ServiceMediaPlayer.getDuration();
            }

            ServiceMediaPlayer.sendCommand(FilePlayActivity.getActivityContext(activity), null, 5, newPos);

            FilePlayActivity.setProgressDisplay(activity, newPos);
    }
}
