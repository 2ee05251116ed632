/*
 * Seek bar listener that maps a dragged position onto the editor's player. In modes 1 and 2,
 * playback is split at zoomLevel, a millisecond boundary, and EditorState.modified tells which
 * side is playing. A drag that lands on the other side restarts playback for that side and then
 * seeks; a drag on the same side only seeks. Mode 0 simply seeks to the progress value, and
 * changes not made by the user are ignored.
 */
package unnamed;

import android.widget.SeekBar;

import media.voicerecorder.audiorecorder.callrecorder.ringdroid.RingtoneEditActivity;

public final class RingtoneSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    private RingtoneEditActivity activity;

    public RingtoneSeekBarListener(final RingtoneEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(final SeekBar seekBar, final int progress,
            final boolean fromUser) {
        // Only user drags are handled; progress set by code never triggers a seek or a restart.
        if (fromUser) {
            final EditorState state = RingtoneEditActivity.getEditorState(activity);
            // Which of the three playback parts the new position falls into
            int region = 0;
            // With zoomLevel 5000 and modified false, progress 3000 gives region 1 and 7000 gives
            // region 2. With modified true, they give 0 and 1, so region 1 always means the side
            // already playing.
            if (progress < state.zoomLevel) {
                region = state.modified ? 0 : 1;
            } else {

                region = state.modified ? 1 : 2;
            }
            switch (RingtoneEditActivity.getMode(activity)) {
            case 0:
                // Mode 0 has no split: the player seeks straight to the progress value.
                RingtoneEditActivity.getPlayer(activity).seekTo(progress);
                break;

            case 1:
                if (region == 0) {
                    // Region 0 goes back to the first side: modified is cleared, playing is reset
                    // and auto scroll is turned on before playback restarts.
                    RingtoneEditActivity.getEditorState(activity).modified = false;
                    RingtoneEditActivity.setPlaying(activity, false);
                    RingtoneEditActivity.getEditorState(activity).autoScroll = true;
                    RingtoneEditActivity.startPlayback(activity, RingtoneEditActivity.getEditorState(activity).autoScroll, 0, 0, RingtoneEditActivity.getPlaybackPixel(activity));
                    if (RingtoneEditActivity.getEditorState(activity).modified) {
                        // On the second side, zoomLevel is subtracted before seeking: progress
                        // 7000 with zoomLevel 5000 seeks to 2000.
                        RingtoneEditActivity.getPlayer(activity).seekTo(progress - RingtoneEditActivity.getEditorState(activity).zoomLevel);
                    } else {
                        RingtoneEditActivity.getPlayer(activity).seekTo(progress);
                    }
                } else if (region == 1) {
                    // Region 1 stays on the current side, so it only seeks without restarting
                    // playback.
                    if (RingtoneEditActivity.getEditorState(activity).modified) {
                        RingtoneEditActivity.getPlayer(activity).seekTo(progress - RingtoneEditActivity.getEditorState(activity).zoomLevel);
                    } else {
                        RingtoneEditActivity.getPlayer(activity).seekTo(progress);
                    }
                } else if (region == 2) {
                    // Region 2 switches to the second side with the same arguments the loop
                    // completion listener uses, then seeks offset by zoomLevel.
                    RingtoneEditActivity.getEditorState(activity).modified = true;
                    RingtoneEditActivity.setPlaying(activity, false);
                    RingtoneEditActivity.getEditorState(activity).autoScroll = false;
                    RingtoneEditActivity.startPlayback(activity, RingtoneEditActivity.getEditorState(activity).autoScroll, 0, RingtoneEditActivity.getEndPixel(activity), RingtoneEditActivity.getStartPixel(activity));
                    if (RingtoneEditActivity.getEditorState(activity).modified) {
                        RingtoneEditActivity.getPlayer(activity).seekTo(progress - RingtoneEditActivity.getEditorState(activity).zoomLevel);
                    } else {
                        RingtoneEditActivity.getPlayer(activity).seekTo(progress);
                    }
                }
                break;

            case 2:
                // Mode 2 follows the mode 1 logic but restarts through startSelectionPlayback,
                // with the end marker as the first side's last argument.
                if (region == 0) {
                    RingtoneEditActivity.getEditorState(activity).modified = false;
                    RingtoneEditActivity.setPlaying(activity, false);
                    RingtoneEditActivity.getEditorState(activity).autoScroll = true;
                    RingtoneEditActivity.startSelectionPlayback(activity, RingtoneEditActivity.getEditorState(activity).autoScroll, 0, 0, RingtoneEditActivity.getEndPixel(activity));
                    if (RingtoneEditActivity.getEditorState(activity).modified) {
                        RingtoneEditActivity.getPlayer(activity).seekTo(progress - RingtoneEditActivity.getEditorState(activity).zoomLevel);
                    } else {
                        RingtoneEditActivity.getPlayer(activity).seekTo(progress);
                    }
                } else if (region == 1) {
                    if (RingtoneEditActivity.getEditorState(activity).modified) {
                        RingtoneEditActivity.getPlayer(activity).seekTo(progress - RingtoneEditActivity.getEditorState(activity).zoomLevel);
                    } else {
                        RingtoneEditActivity.getPlayer(activity).seekTo(progress);
                    }
                } else if (region == 2) {
                    RingtoneEditActivity.getEditorState(activity).modified = true;
                    RingtoneEditActivity.setPlaying(activity, false);
                    RingtoneEditActivity.getEditorState(activity).autoScroll = false;
                    // The second side passes the playback pixel where mode 1 passes the end
                    // marker, matching SelectionPlaybackCompletionListener.
                    RingtoneEditActivity.startSelectionPlayback(activity, RingtoneEditActivity.getEditorState(activity).autoScroll, 0, RingtoneEditActivity.getPlaybackPixel(activity), RingtoneEditActivity.getStartPixel(activity));
                    if (RingtoneEditActivity.getEditorState(activity).modified) {
                        RingtoneEditActivity.getPlayer(activity).seekTo(progress - RingtoneEditActivity.getEditorState(activity).zoomLevel);
                    } else {
                        RingtoneEditActivity.getPlayer(activity).seekTo(progress);
                    }
                }
                break;
            }

        }
    }

    /**
     * Nothing is needed when a drag begins or ends, because all seeking happens in
     * onProgressChanged.
     */
    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
    }
};
