/*
 * Completion listener for ordinary playback. When built with fromStart set, it chains another
 * playback run from the end and start markers once the current one finishes; otherwise it stops
 * playback.
 */
package unnamed;

import android.media.MediaPlayer;

import media.voicerecorder.audiorecorder.callrecorder.ringdroid.RingtoneEditActivity;

public final class LoopPlaybackCompletionListener implements
        MediaPlayer.OnCompletionListener {

    private RingtoneEditActivity activity;

    /**
     * True chains a further playback run when the player completes; false stops playback.
     */
    private boolean fromStart;

    public LoopPlaybackCompletionListener(final RingtoneEditActivity activity,
            final boolean fromStart) {
        this.activity = activity;
        this.fromStart = fromStart;
    }

    @Override
    public final synchronized void onCompletion(final MediaPlayer arg0) {
        if (fromStart) {
            // Marks the state as modified and turns off auto scroll before restarting. The seek
            // bar listener reads modified to decide which part of playback a drag falls into.
            RingtoneEditActivity.getEditorState(activity).modified = true;
            RingtoneEditActivity.setPlaying(activity, false);
            RingtoneEditActivity.getEditorState(activity).autoScroll = false;
            RingtoneEditActivity.startPlayback(activity, RingtoneEditActivity.getEditorState(activity).autoScroll, 0, RingtoneEditActivity.getEndPixel(activity), RingtoneEditActivity.getStartPixel(activity));
        } else {
            RingtoneEditActivity.stopPlayback(activity);
        }
    }
};
