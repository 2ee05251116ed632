package unnamed;

import android.widget.SeekBar;

import media.voicerecorder.audiorecorder.callrecorder.FilePlayActivity;
import media.voicerecorder.audiorecorder.callrecorder.mediaplayer.ServiceMediaPlayer;

/**
 * Links the playback seek bar to the media service. When a drag starts and when it ends, the bar's
 * progress is sent as command 5 and shown through setProgressDisplay.
 */
public final class FilePlaySeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    private FilePlayActivity activity;

    public FilePlaySeekBarChangeListener(FilePlayActivity activity) {
        this.activity = activity;
    }

    /**
     * Progress changes during a drag are ignored, so the service only gets the position at touch
     * start and at touch release, not all the way through the drag.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        ServiceMediaPlayer.sendCommand(FilePlayActivity.getActivityContext(activity), null, 5, seekBar.getProgress());
        FilePlayActivity.setProgressDisplay(activity, seekBar.getProgress());
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        ServiceMediaPlayer.sendCommand(FilePlayActivity.getActivityContext(activity), null, 5, seekBar.getProgress());
        FilePlayActivity.setProgressDisplay(activity, seekBar.getProgress());
    }
}
