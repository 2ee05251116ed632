/*
 * Click listener that inverts the checked state of the settings screen's checkbox each time the
 * view it is attached to is clicked.
 */
package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.SettingActivity;

public final class CheckToggleClickListener implements View.OnClickListener {
    private SettingActivity activity;

    public CheckToggleClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.checkBox.setChecked(!activity.checkBox.isChecked());
    }
}
