/*
 * Completion listener for selection playback. With fromStart set, it marks the state modified,
 * clears the playing flag, turns off auto scroll and starts selection playback from the playback
 * and start pixels. Otherwise it stops playback.
 */
package unnamed;

import android.media.MediaPlayer;

import media.voicerecorder.audiorecorder.callrecorder.ringdroid.RingtoneEditActivity;

public final class SelectionPlaybackCompletionListener implements
        MediaPlayer.OnCompletionListener {

    private RingtoneEditActivity activity;

    /**
     * True chains a further selection run on completion; false stops playback.
     */
    private boolean fromStart;

    public SelectionPlaybackCompletionListener(
            final RingtoneEditActivity activity, final boolean fromStart) {
        this.activity = activity;
        this.fromStart = fromStart;
    }

    @Override
    public final synchronized void onCompletion(final MediaPlayer arg0) {
        if (fromStart) {
            RingtoneEditActivity.getEditorState(activity).modified = true;
            RingtoneEditActivity.setPlaying(activity, false);
            RingtoneEditActivity.getEditorState(activity).autoScroll = false;
            // These arguments match the mode 2, region 2 restart in the seek bar listener, so both
            // paths resume the same part of playback.
            RingtoneEditActivity.startSelectionPlayback(activity, RingtoneEditActivity.getEditorState(activity).autoScroll, 0, RingtoneEditActivity.getPlaybackPixel(activity), RingtoneEditActivity.getStartPixel(activity));
        } else {
            RingtoneEditActivity.stopPlayback(activity);
        }
    }
};
