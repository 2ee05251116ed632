/*
 * Click handler that moves the selection end back by one hundredth of a second. It reads the
 * end-time field, moves the end marker to the new time, rewrites the field, then refreshes the
 * time fields and the selection.
 */
package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.ringdroid.RingtoneEditActivity;

public final class EndTimeDecrementListener implements View.OnClickListener {

    private RingtoneEditActivity activity;

    public EndTimeDecrementListener(final RingtoneEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        // Any failure, such as text that cannot be parsed, is swallowed before a marker is
        // touched.
        try {
            double time = Double.parseDouble(RingtoneEditActivity.getEndTimeField(activity).getText().toString());
            time -= 0.01;
            // Clamps at zero: 0.005 minus 0.01 gives -0.005, which is stored as 0.
            if (time < 0) {
                time = 0;
            }
            RingtoneEditActivity.setEndPixel(activity, RingtoneEditActivity.getWaveform(activity).secondsToPixels(time));
            // Some locales format with a comma, so it is swapped for a dot to let parseDouble read
            // the text back on the next click.
            RingtoneEditActivity.getEndTimeField(activity).setText(String.format("%.2f", time).replace(",", "."));
            RingtoneEditActivity.updateTimeFields(activity);
            RingtoneEditActivity.updateSelection(activity);
        } catch (final Exception e) {
        }
    }
}
