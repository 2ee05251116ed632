/*
 * Keeps the naming-mode radio group, the stored setting and the screen in step. Each change saves
 * whether prefix mode is on, enables the prefix edit row only in that mode, and dims the option
 * that is not active.
 */
package unnamed;

import android.widget.RadioGroup;

import com.android.misoundrecorder.SoundRecorderPreferenceActivity;

import media.voicerecorder.audiorecorder.callrecorder.PrefixNameActivity;
import media.voicerecorder.audiorecorder.callrecorder.R;

/**
 * Stores the naming mode. Prefix mode enables editing the prefix; the inactive option is dimmed.
 */
public final class PrefixModeCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    private PrefixNameActivity activity;

    public PrefixModeCheckedChangeListener(PrefixNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any checked id other than the prefix button counts as default naming.
        boolean prefix = checkedId == R.id.rad_button_prefix;
        SoundRecorderPreferenceActivity.setIsPrefix(activity.context, prefix);
        activity.editLayout.setEnabled(prefix);
        // Each option's label and radio get alpha 1.0 when active and 0.5 when not, so the two
        // pairs always mirror each other.
        activity.defaultTextView.setAlpha(prefix ? 0.5f : 1.0f);
        activity.prefixTextView.setAlpha(prefix ? 1.0f : 0.5f);
        activity.defaultRadio.setAlpha(prefix ? 0.5f : 1.0f);
        activity.prefixRadio.setAlpha(prefix ? 1.0f : 0.5f);
    }
}
