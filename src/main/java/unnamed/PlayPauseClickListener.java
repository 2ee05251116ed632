/*
 * Play/pause button for the player screen. While the service reports playing, it sends command 2
 * and sets button state 0. Otherwise it either restarts the current path when a playback is
 * pending, or sends command 3 and syncs the list selection and pager to the current index. In both
 * of those cases it then shows the pause icon, enables the next button and sets state 1.
 */
package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.FilePlayActivity;
import media.voicerecorder.audiorecorder.callrecorder.R;
import media.voicerecorder.audiorecorder.callrecorder.mediaplayer.ServiceMediaPlayer;

public final class PlayPauseClickListener implements View.OnClickListener {

    private FilePlayActivity activity;

    public PlayPauseClickListener(FilePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        try {
            if (ServiceMediaPlayer.isPlaying()) {
                ServiceMediaPlayer.sendCommand(FilePlayActivity.getActivityContext(activity), null, 2,
                                      -1);

                FilePlayActivity.changePlayButton(activity, 0);
            } else {
                // The pending flag is cleared here, so later clicks take the command path instead
                // of reloading the file; ResetPlaybackClickListener is what sets it.
                if (FilePlayActivity.isPlaybackPending(activity)) {
                    FilePlayActivity.setPlaybackPending(activity, false);
                    activity.playPath(FilePlayActivity.currentFilePath);
                } else {
                    ServiceMediaPlayer.sendCommand(FilePlayActivity.getActivityContext(activity), null, 3,
                                          -1
                                          );
                    FileListAdapter.setSelectedPosition(FilePlayActivity.getCurrentIndex(activity));
                    FilePlayActivity.runRefreshPager(activity);
                }
                FilePlayActivity.getPlayPauseButton(activity)
                                .setImageResource(R.drawable.btn_pause);

                FilePlayActivity.getNextButton(activity)
                                .setEnabled(true);

                FilePlayActivity.changePlayButton(activity, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    }
