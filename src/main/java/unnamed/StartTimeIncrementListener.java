/*
 * Click handler that moves the selection start forward by one hundredth of a second. Unlike the
 * end-time increment, it applies the new value without comparing it against the other marker.
 */
package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.ringdroid.RingtoneEditActivity;

public final class StartTimeIncrementListener implements View.OnClickListener {

    private RingtoneEditActivity activity;

    public StartTimeIncrementListener(final RingtoneEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        // Any exception, such as text that cannot be parsed, is swallowed and the click has no
        // effect.
        try {
            double time = Double.parseDouble(RingtoneEditActivity.getStartTimeField(activity).getText().toString());
            time += 0.01;
            // Only a negative value typed in the field can still be below zero here; it is clamped
            // to 0.
            if (time < 0) {
                time = 0;
            }
            RingtoneEditActivity.setStartPixel(activity, RingtoneEditActivity.getWaveform(activity).secondsToPixels(time));
            // Two decimals: 1.234 plus 0.01 is 1.244, shown as "1.24", so repeated clicks settle
            // on hundredths.
            RingtoneEditActivity.getStartTimeField(activity).setText(String.format("%.2f", time).replace(",", "."));
            RingtoneEditActivity.updateTimeFields(activity);
            RingtoneEditActivity.updateSelection(activity);
        } catch (final Exception e) {
        }
    }
}
