/*
 * Radio group listener that stores the chosen sample rate preference, forces mono input, then
 * refreshes the main activity's remaining-space and channel labels.
 */
package unnamed;

import android.media.AudioFormat;
import android.widget.RadioGroup;

import com.android.misoundrecorder.SoundRecorderPreferenceActivity;

import media.voicerecorder.audiorecorder.callrecorder.MainActivity;
import media.voicerecorder.audiorecorder.callrecorder.R;

public final class SampleRateChangeListener implements RadioGroup.OnCheckedChangeListener {

  private MainActivity activity;

  public SampleRateChangeListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onCheckedChanged(RadioGroup group, int checkedId) {
    // Each of the four button ids maps to a rate in Hz: 11025, 16000, 22050 or 44100; any other id
    // leaves the stored rate unchanged.
    if (checkedId == R.id.rad_button_frame_rate_11kHz) {
      SoundRecorderPreferenceActivity.setSampleRate(MainActivity.getContext(activity), 11025);
    }
    if (checkedId == R.id.rad_button_frame_rate_16kHz) {
      SoundRecorderPreferenceActivity.setSampleRate(MainActivity.getContext(activity), 16000);
    }
    if (checkedId == R.id.rad_button_frame_rate_22kHz) {
      SoundRecorderPreferenceActivity.setSampleRate(MainActivity.getContext(activity), 22050);
    }
    if (checkedId == R.id.rad_button_frame_rate_44kHz) {
      SoundRecorderPreferenceActivity.setSampleRate(MainActivity.getContext(activity), 44100);
    }
    // Channel config is reset to mono on every change, whichever button was chosen.
    SoundRecorderPreferenceActivity.setChanelConfig(MainActivity.getContext(activity), AudioFormat.CHANNEL_IN_MONO);

    // These refreshes run after both preferences are saved.
    MainActivity.updateRemainingSpaceFor(activity);
    MainActivity.refreshChannelLabels(activity);//update sample rate and channel config
  }

}
