/*
 * Completion listener that stops the editor's playback as soon as the media player reports
 * completion; the player argument is ignored.
 */
package unnamed;

import android.media.MediaPlayer;

import media.voicerecorder.audiorecorder.callrecorder.ringdroid.RingtoneEditActivity;

public final class PlayCompletionListener implements
        MediaPlayer.OnCompletionListener {

    private RingtoneEditActivity activity;

    public PlayCompletionListener(final RingtoneEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final synchronized void onCompletion(final MediaPlayer arg0) {
        RingtoneEditActivity.stopPlayback(activity);
    }
};
