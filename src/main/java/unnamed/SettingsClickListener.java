/*
 * Opens the settings screen from the main screen. The intent is built on the context MainActivity
 * hands out and carries no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.MainActivity;
import media.voicerecorder.audiorecorder.callrecorder.SettingActivity;

/**
 * Opens the settings screen.
 */
public final class SettingsClickListener implements View.OnClickListener {
    private MainActivity activity;

    public SettingsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Only the target activity is set on this intent.
        Intent intent = new Intent(MainActivity.getContext(activity), SettingActivity.class);
        activity.startActivity(intent);
    }
}
