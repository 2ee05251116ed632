/*
 * Dismiss listener that, when its dialog closes, asks the main activity to run its tab animation
 * using the activity's animation image.
 */
package unnamed;

import android.content.DialogInterface;

import media.voicerecorder.audiorecorder.callrecorder.MainActivity;

public final class DialogDismissListener3 implements DialogInterface.OnDismissListener {

  private MainActivity activity;

  public DialogDismissListener3(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    MainActivity.animateToTab(activity, MainActivity.getAnimationImage(activity));
  }

}
