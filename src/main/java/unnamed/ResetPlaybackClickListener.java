/*
 * Resets the player screen to a stopped state. Playback is marked pending so the next play click
 * reloads the file, and the list is flagged for reload. Playback is then stopped, and the button,
 * seek bar, elapsed text and pager are returned to their start.
 */
package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.FilePlayActivity;
import media.voicerecorder.audiorecorder.callrecorder.R;

public final class ResetPlaybackClickListener implements View.OnClickListener {

    private FilePlayActivity activity;

    public ResetPlaybackClickListener(FilePlayActivity activity) {
        this.activity = activity;
    }

  @Override
  public final void onClick(View v) {
    FilePlayActivity.setPlaybackPending(activity, true);
    FlagHolder.setListFileLoaded(false);
    FilePlayActivity.runStopPlayback(activity);
    FilePlayActivity.getPlayPauseButton(activity)
                    .setImageResource(R.drawable.btn_play);
    FilePlayActivity.getProgressSeekBar(activity)
                    .setProgress(0);
    FilePlayActivity.getElapseTimeText(activity)
                    .setText("00:00");
    FilePlayActivity.runRefreshPagerReset(activity);
  }
}
