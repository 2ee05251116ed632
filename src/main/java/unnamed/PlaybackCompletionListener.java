/*
 * When playback ends, marks ServiceMediaPlayer as completed and posts the same message to the list
 * screen if ServiceMediaPlayer.isVisible is set, or to the playback screen otherwise.
 */
package unnamed;

import android.media.MediaPlayer;

import media.voicerecorder.audiorecorder.callrecorder.FilePlayActivity;
import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;
import media.voicerecorder.audiorecorder.callrecorder.mediaplayer.ServiceMediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer player) {
        ServiceMediaPlayer.completed = true;
        if (ServiceMediaPlayer.isVisible) {
            ListFileActivity.sendHandlerMessage(0, -1);
        } else {
            FilePlayActivity.sendMessage(0, -1);
        }
    }
}
