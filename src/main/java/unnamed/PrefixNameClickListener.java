/*
 * Click listener that opens PrefixNameActivity from the settings screen. It passes the activity's
 * current timerValue as the "value_timer" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.PrefixNameActivity;
import media.voicerecorder.audiorecorder.callrecorder.SettingActivity;

public final class PrefixNameClickListener implements View.OnClickListener {
    private SettingActivity activity;

    public PrefixNameClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, PrefixNameActivity.class);
        intent.putExtra("value_timer", activity.timerValue);
        // Request code 9999 identifies this launch when SettingActivity receives the result.
        activity.startActivityForResult(intent, 9999);
    }
}
