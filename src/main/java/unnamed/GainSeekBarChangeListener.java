/*
 * Saves the seek bar's progress as the gain setting each time the progress changes, using the
 * activity's context.
 */
package unnamed;

import android.widget.SeekBar;

import com.android.misoundrecorder.SoundRecorderPreferenceActivity;

import media.voicerecorder.audiorecorder.callrecorder.MicroAudjustActivity;

/**
 * Stores the manual gain, 0 to 10 dB, as the bar moves.
 */
public final class GainSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    private MicroAudjustActivity activity;

    public GainSeekBarChangeListener(MicroAudjustActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is not checked, so a progress change made in code also writes the setting.
        SoundRecorderPreferenceActivity.setDbGain(MicroAudjustActivity.getSelf(activity), progress);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
