/*
 * Text watcher shared by the start and end time fields that turns typed seconds into marker
 * positions. Only a field that has focus is read, so a change in an unfocused field moves no
 * marker. The time fields are refreshed after every edit.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import media.voicerecorder.audiorecorder.callrecorder.ringdroid.RingtoneEditActivity;

public final class TimeTextWatcher implements TextWatcher {

    private RingtoneEditActivity activity;

    public TimeTextWatcher(final RingtoneEditActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(final Editable s) {
        if (RingtoneEditActivity.getStartTimeField(activity).hasFocus()) {
            // Partial input such as an empty field or a lone "." throws NumberFormatException. It
            // is ignored, leaving the marker where it was until the text parses.
            try {
                RingtoneEditActivity.setStartPixel(activity, RingtoneEditActivity.getWaveform(activity).secondsToPixels(Double.parseDouble(RingtoneEditActivity.getStartTimeField(activity).getText().toString())));
                RingtoneEditActivity.updateSelection(activity);
            } catch (final NumberFormatException e) {
            }
        }
        if (RingtoneEditActivity.getEndTimeField(activity).hasFocus()) {
            // The end-time text is parsed before any marker changes, so unparsable input leaves
            // the end marker alone.
            try {
                if (RingtoneEditActivity.getStartPixel(activity) < RingtoneEditActivity.getWaveform(activity).secondsToPixels(Double.parseDouble(RingtoneEditActivity.getEndTimeField(activity).getText().toString()))) {
                    RingtoneEditActivity.setEndPixel(activity, RingtoneEditActivity.getStartPixel(activity));
                } else {
                    RingtoneEditActivity.setEndPixel(activity, RingtoneEditActivity.getWaveform(activity).secondsToPixels(Double.parseDouble(RingtoneEditActivity.getEndTimeField(activity).getText().toString())));
                }
                RingtoneEditActivity.updateSelection(activity);
            } catch (final NumberFormatException e) {
            }
        }
        // Runs even when parsing failed, so the time fields are refreshed after every change.
        RingtoneEditActivity.updateTimeFields(activity);
    }

    /**
     * Only the finished text matters, so this callback and onTextChanged do nothing.
     */
    @Override
    public final void beforeTextChanged(final CharSequence s, final int start,
            final int count, final int after) {

    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start,
            final int before, final int count) {

    }
}
