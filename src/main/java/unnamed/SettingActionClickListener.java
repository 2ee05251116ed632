/*
 * Click listener that passes the click to SettingActivity.handleSettingAction for its settings
 * screen.
 */
package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.SettingActivity;

public final class SettingActionClickListener implements View.OnClickListener {
    private SettingActivity activity;

    public SettingActionClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SettingActivity.handleSettingAction(activity);
    }
}
