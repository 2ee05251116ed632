/*
 * Click handler that moves the selection end forward by one hundredth of a second. It moves the
 * end marker and rewrites the end-time field only when the comparison with the start marker
 * passes; otherwise nothing changes.
 */
package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.ringdroid.RingtoneEditActivity;

public final class EndTimeIncrementListener implements View.OnClickListener {

    private RingtoneEditActivity activity;

    public EndTimeIncrementListener(final RingtoneEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        // Unparsable field text throws inside the try and is swallowed, so the click does nothing.
        try {
            double time = Double.parseDouble(RingtoneEditActivity.getEndTimeField(activity).getText().toString());
            time += 0.01;
            // After adding 0.01, only a negative value typed in the field can still be below zero;
            // it is clamped to 0.
            if (time < 0) {
                time = 0;
            }
            // Both sides are in waveform pixels: the new end time is converted with
            // secondsToPixels before comparing.
            if (RingtoneEditActivity.getStartPixel(activity) >= RingtoneEditActivity.getWaveform(activity).secondsToPixels(time)) {
                RingtoneEditActivity.setEndPixel(activity, RingtoneEditActivity.getWaveform(activity).secondsToPixels(time));
                // Two decimals with a dot, e.g. 2.345 plus 0.01 is shown as "2.36" or "2.35" by
                // rounding, never "2,35".
                RingtoneEditActivity.getEndTimeField(activity).setText(String.format("%.2f", time).replace(",", "."));
                RingtoneEditActivity.updateTimeFields(activity);
                RingtoneEditActivity.updateSelection(activity);
            }
        } catch (final Exception e) {
        }
    }
}
