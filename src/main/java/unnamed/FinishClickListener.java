/*
 * Dialog button handler that finishes the main activity whichever button was pressed, since the
 * which argument is not checked.
 */
package unnamed;

import android.content.DialogInterface;

import media.voicerecorder.audiorecorder.callrecorder.MainActivity;

public final class FinishClickListener implements DialogInterface.OnClickListener {

  private MainActivity activity;

  public FinishClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    activity.finish();
  }

}
