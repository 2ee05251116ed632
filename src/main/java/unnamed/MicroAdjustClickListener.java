/*
 * Click listener on the settings screen that opens MicroAudjustActivity with a plain intent. It
 * passes no extras and does not wait for a result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.MicroAudjustActivity;
import media.voicerecorder.audiorecorder.callrecorder.SettingActivity;

public final class MicroAdjustClickListener implements View.OnClickListener {
    private SettingActivity activity;

    public MicroAdjustClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent i = new Intent(activity, MicroAudjustActivity.class);
        activity.startActivity(i);
    }
}
