/*
 * Moves playback back by 10000 position units, never below 0. It sends the target with command
 * code 5, updates the progress display and re-enables the next button.
 */
package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.FilePlayActivity;
import media.voicerecorder.audiorecorder.callrecorder.mediaplayer.ServiceMediaPlayer;

public final class RewindClickListener implements View.OnClickListener {

    private FilePlayActivity activity;

    public RewindClickListener(FilePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
            int newPos = ServiceMediaPlayer.getCurrentPosition() - 10000;
            // For example, at position 4000 the target -6000 becomes 0.
            if (newPos < 0) {
                newPos = 0;
            }

            ServiceMediaPlayer.sendCommand(FilePlayActivity.getActivityContext(activity), null, 5, newPos);

            FilePlayActivity.setProgressDisplay(activity, newPos);
            FilePlayActivity.getNextButton(activity)
                    .setEnabled(true);
    }
}
