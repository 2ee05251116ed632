/*
 * Click listener whose click handler is empty, so clicks on its view do nothing.
 */
package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.SettingActivity;

public final class NoOpClickListener2 implements View.OnClickListener {
    public NoOpClickListener2(SettingActivity activity) {
    }

    @Override
    public final void onClick(View v) {
    }
}
