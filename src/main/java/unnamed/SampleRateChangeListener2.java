/*
 * Radio-group listener inside a settings dialog that maps the chosen button to a sample rate. The
 * mapping is 11025, 16000, 22050 or 44100 Hz, and the rate is saved as a preference. Afterwards
 * the settings screen's quality text is refreshed from the stored preferences and the dialog is
 * closed.
 */
package unnamed;

import android.app.Dialog;
import android.widget.RadioGroup;

import com.android.misoundrecorder.SoundRecorderPreferenceActivity;

import media.voicerecorder.audiorecorder.callrecorder.R;
import media.voicerecorder.audiorecorder.callrecorder.SettingActivity;

public final class SampleRateChangeListener2 implements RadioGroup.OnCheckedChangeListener {
    private SettingActivity activity;
    private Dialog dialog;

    public SampleRateChangeListener2(SettingActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // The checks are independent ifs; because only one id can match, at most one rate is
        // written.
        if (checkedId == R.id.rad_button_frame_rate_11kHz) {
            SoundRecorderPreferenceActivity.setSampleRate(activity, 11025);
        }
        if (checkedId == R.id.rad_button_frame_rate_16kHz) {
            SoundRecorderPreferenceActivity.setSampleRate(activity, 16000);
        }
        if (checkedId == R.id.rad_button_frame_rate_22kHz) {
            SoundRecorderPreferenceActivity.setSampleRate(activity, 22050);
        }
        if (checkedId == R.id.rad_button_frame_rate_44kHz) {
            SoundRecorderPreferenceActivity.setSampleRate(activity, 44100);
        }
        // This runs for any checked id, so an unmatched id still refreshes the text and closes the
        // dialog without changing the rate.
        activity.qualityText.setText(SoundRecorderPreferenceActivity.showQuality(activity));
        dialog.dismiss();
    }
}
