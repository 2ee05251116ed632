/*
 * Click handler for the selection play button. It stops any playback that is not already selection
 * playback, switches the editor into selection mode, and then starts playback according to the
 * editor's mode. Modes 1 and 2 set auto scroll, store a millisecond boundary in the state's
 * zoomLevel and pass a start time built from marker positions. Mode 0 and any other mode play from
 * the current playback pixel.
 */
package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.ringdroid.RingtoneEditActivity;

public final class PlayFromSelectionClickListener implements View.OnClickListener {

    private RingtoneEditActivity activity;

    public PlayFromSelectionClickListener(final RingtoneEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        // Ongoing selection playback is left running; only ordinary playback is stopped before
        // switching modes.
        if (RingtoneEditActivity.isPlaying(activity) && !RingtoneEditActivity.isPlayingSelection(activity)) {
            RingtoneEditActivity.stopPlayback(activity);
        }
        RingtoneEditActivity.setSelectionMode(activity, true);
        switch (RingtoneEditActivity.getMode(activity)) {
        case 0:
            RingtoneEditActivity.playFrom(activity, RingtoneEditActivity.getPlaybackPixel(activity));
            break;
        case 2: {
            // Each pixelsToSeconds result is truncated to int before adding. Start 3.7 s, end 10.2
            // s and playback 4.9 s give 3 + (int) 5.3 = 8.
            final int mSelectionStartTime = (int) RingtoneEditActivity.getWaveform(activity).pixelsToSeconds(RingtoneEditActivity.getStartPixel(activity))
                    + (int) (RingtoneEditActivity.getWaveform(activity).pixelsToSeconds(RingtoneEditActivity.getEndPixel(activity)) - RingtoneEditActivity.getWaveform(activity)
                            .pixelsToSeconds(RingtoneEditActivity.getPlaybackPixel(activity)));
            // zoomLevel takes the end marker's position in milliseconds; the seek bar listener
            // compares dragged progress against it.
            RingtoneEditActivity.getEditorState(activity).zoomLevel = RingtoneEditActivity.getWaveform(activity).pixelsToMillisecs(RingtoneEditActivity.getEndPixel(activity));
            RingtoneEditActivity.getEditorState(activity).autoScroll = true;
            RingtoneEditActivity.startSelectionPlayback(activity, RingtoneEditActivity.getEditorState(activity).autoScroll, mSelectionStartTime, 0, RingtoneEditActivity.getEndPixel(activity));
            break;
        }
        case 1: {
            // Mode 1 subtracts instead of adding. Start 3.7 s, end 10.2 s and playback 4.9 s give
            // 3 - 5 = -2, so the value can be negative.
            final int mSelectionStartTime = (int) RingtoneEditActivity.getWaveform(activity).pixelsToSeconds(RingtoneEditActivity.getStartPixel(activity))
                    - (int) (RingtoneEditActivity.getWaveform(activity).pixelsToSeconds(RingtoneEditActivity.getEndPixel(activity)) - RingtoneEditActivity.getWaveform(activity)
                            .pixelsToSeconds(RingtoneEditActivity.getPlaybackPixel(activity)));
            // Here the boundary is the playback pixel in milliseconds rather than the end marker.
            RingtoneEditActivity.getEditorState(activity).zoomLevel = RingtoneEditActivity.getWaveform(activity).pixelsToMillisecs(RingtoneEditActivity.getPlaybackPixel(activity));
            RingtoneEditActivity.getEditorState(activity).autoScroll = true;
            RingtoneEditActivity.startPlayback(activity, RingtoneEditActivity.getEditorState(activity).autoScroll, mSelectionStartTime, 0, RingtoneEditActivity.getPlaybackPixel(activity));
            break;
        }
        // Mode 0 and any unlisted mode play from the playback pixel without touching the editor
        // state.
        default:
            RingtoneEditActivity.playFrom(activity, RingtoneEditActivity.getPlaybackPixel(activity));
            break;
        }
    }
}
