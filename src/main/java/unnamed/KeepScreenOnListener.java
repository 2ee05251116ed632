/*
 * Switch listener that writes the keep-screen-on preference through
 * SoundRecorderPreferenceActivity whenever the checked state changes. Here the value is only
 * stored; applying it to the window happens elsewhere.
 */
package unnamed;

import android.widget.CompoundButton;

import com.android.misoundrecorder.SoundRecorderPreferenceActivity;

import media.voicerecorder.audiorecorder.callrecorder.SettingActivity;

public final class KeepScreenOnListener implements CompoundButton.OnCheckedChangeListener {
    private SettingActivity activity;

    public KeepScreenOnListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SoundRecorderPreferenceActivity.setKeepScreenOn(activity, isChecked);
    }
}
