/*
 * Click handler that opens the main activity's recording quality dialog through
 * MainActivity.showQualityDialog; it keeps no state besides the activity.
 */
package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.MainActivity;

public final class ToggleClickListener implements View.OnClickListener {

  private MainActivity activity;

  public ToggleClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    MainActivity.showQualityDialog(activity);
  }

}
