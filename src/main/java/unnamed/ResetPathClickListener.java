/*
 * Click handler that restores the save folder preference to the default path from
 * SoundRecorderPreferenceActivity, then dismisses the dialog it belongs to; the new path is
 * written before the dialog closes.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.android.misoundrecorder.SoundRecorderPreferenceActivity;

import media.voicerecorder.audiorecorder.callrecorder.MainActivity;

public final class ResetPathClickListener implements View.OnClickListener {

  private MainActivity activity;
  private Dialog dialog;

  public ResetPathClickListener(MainActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    SoundRecorderPreferenceActivity.setChangSavePath(MainActivity.getContext(activity),
        SoundRecorderPreferenceActivity.getPathDefault(MainActivity.getContext(activity)));
    dialog.dismiss();
  }

}
