/*
 * Switch listener that writes the keep-notification preference through
 * SoundRecorderPreferenceActivity whenever the checked state changes. The new state is saved
 * directly, and nothing on screen is updated here.
 */
package unnamed;

import android.widget.CompoundButton;

import com.android.misoundrecorder.SoundRecorderPreferenceActivity;

import media.voicerecorder.audiorecorder.callrecorder.SettingActivity;

public final class KeepNotificationListener implements CompoundButton.OnCheckedChangeListener {
    private SettingActivity activity;

    public KeepNotificationListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SoundRecorderPreferenceActivity.setKeepNotification(activity, isChecked);
    }
}
