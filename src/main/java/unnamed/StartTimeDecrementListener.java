/*
 * Click handler that moves the selection start back by one hundredth of a second. It moves the
 * start marker, rewrites the start-time field, then refreshes the time fields and the selection.
 */
package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.ringdroid.RingtoneEditActivity;

public final class StartTimeDecrementListener implements View.OnClickListener {

    private RingtoneEditActivity activity;

    public StartTimeDecrementListener(final RingtoneEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        // Unparsable field text throws before any marker changes, and the exception is swallowed.
        try {
            double time = Double.parseDouble(RingtoneEditActivity.getStartTimeField(activity).getText().toString());
            time -= 0.01;
            // Clamps at zero: 0.004 minus 0.01 gives -0.006, which is stored as 0.
            if (time < 0) {
                time = 0;
            }
            RingtoneEditActivity.setStartPixel(activity, RingtoneEditActivity.getWaveform(activity).secondsToPixels(time));
            // A comma from locale formatting is replaced by a dot so the next parseDouble can read
            // the field.
            RingtoneEditActivity.getStartTimeField(activity).setText(String.format("%.2f", time).replace(",", "."));
            RingtoneEditActivity.updateTimeFields(activity);
            RingtoneEditActivity.updateSelection(activity);
        } catch (final Exception e) {
        }

    }
}
