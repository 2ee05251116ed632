/*
 * Radio-group listener on the settings screen that stores the chosen recording channel layout as a
 * platform AudioFormat input-channel constant. It then rewrites the quality summary text so it
 * reflects the new choice.
 */
package unnamed;

import android.media.AudioFormat;
import android.widget.RadioGroup;

import com.android.misoundrecorder.SoundRecorderPreferenceActivity;

import media.voicerecorder.audiorecorder.callrecorder.R;
import media.voicerecorder.audiorecorder.callrecorder.SettingActivity;

public final class ChannelListener implements RadioGroup.OnCheckedChangeListener {

    private SettingActivity settingActivity;

    public ChannelListener(final SettingActivity settingActivity) {
        super();
        this.settingActivity = settingActivity;

    }

    @Override
    public final void onCheckedChanged(final RadioGroup group,
            final int checkedId) {
        if (checkedId == R.id.rad_button_chanel_mono) {
            SoundRecorderPreferenceActivity.setChanelConfig(settingActivity,
                    AudioFormat.CHANNEL_IN_MONO);
        }
        // The two checks are independent. An id matching neither button leaves the stored channel
        // setting unchanged, but the quality text below is still rewritten.
        if (checkedId == R.id.rad_button_chanel_stereo) {
            SoundRecorderPreferenceActivity.setChanelConfig(settingActivity,
                    AudioFormat.CHANNEL_IN_STEREO);
        }

        settingActivity.qualityText.setText(SoundRecorderPreferenceActivity
                .showQuality(settingActivity));
    }
}
