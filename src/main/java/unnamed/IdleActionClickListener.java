/*
 * Click listener that runs SettingActivity.handleIdleAction only while RecorderService reports no
 * recording in progress. Clicks made during a recording are ignored.
 */
package unnamed;

import android.view.View;

import com.android.misoundrecorder.RecorderService;

import media.voicerecorder.audiorecorder.callrecorder.SettingActivity;

public final class IdleActionClickListener implements View.OnClickListener {
    private SettingActivity activity;

    public IdleActionClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (!RecorderService.isRecording()) {
            SettingActivity.handleIdleAction(activity);
        }
    }
}
