/*
 * Saves whether manual gain is chosen whenever the gain mode radio group changes, and updates the
 * MicroAudjustActivity controls to match. It reaches those controls and the activity's context
 * through the activity's static accessors.
 */
package unnamed;

import android.widget.RadioGroup;

import com.android.misoundrecorder.SoundRecorderPreferenceActivity;

import media.voicerecorder.audiorecorder.callrecorder.MicroAudjustActivity;
import media.voicerecorder.audiorecorder.callrecorder.R;

/**
 * Stores the gain mode. Manual mode enables the gain bar; the inactive option is dimmed.
 */
public final class GainModeCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    private MicroAudjustActivity activity;

    public GainModeCheckedChangeListener(MicroAudjustActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any checked ID other than the manual button, including -1 when the group is cleared,
        // counts as automatic.
        boolean handler = checkedId == R.id.rad_button_handle;
        SoundRecorderPreferenceActivity.setHandler(MicroAudjustActivity.getSelf(activity), handler);
        MicroAudjustActivity.getHideLayout(activity).setAlpha(handler ? 1.0f : 0.5f);
        MicroAudjustActivity.getHandleRadio(activity).setAlpha(handler ? 1.0f : 0.5f);
        MicroAudjustActivity.getAutoRadio(activity).setAlpha(handler ? 0.5f : 1.0f);
        // In automatic mode the seek bar is disabled, so the user cannot move it.
        MicroAudjustActivity.getSeekBar(activity).setEnabled(handler);
    }
}
