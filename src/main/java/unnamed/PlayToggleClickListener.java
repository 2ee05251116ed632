/*
 * Click handler for the normal play button, the counterpart of the selection button. It stops
 * playback only if it is selection playback, leaves selection mode, then plays from the current
 * playback pixel.
 */
package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.ringdroid.RingtoneEditActivity;

public final class PlayToggleClickListener implements View.OnClickListener {

    private RingtoneEditActivity activity;

    public PlayToggleClickListener(final RingtoneEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        // Ordinary playback already running is not stopped here; playFrom receives it as is.
        if (RingtoneEditActivity.isPlaying(activity) && RingtoneEditActivity.isPlayingSelection(activity)) {
            RingtoneEditActivity.stopPlayback(activity);
        }
        RingtoneEditActivity.setSelectionMode(activity, false);
        RingtoneEditActivity.playFrom(activity, RingtoneEditActivity.getPlaybackPixel(activity));
    };
}
