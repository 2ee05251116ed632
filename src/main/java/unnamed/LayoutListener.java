/*
 * One-shot layout listener: after the first global layout it unregisters itself and stores the
 * file list button's on-screen coordinates into the activity's targetLocation array.
 */
package unnamed;

import android.view.ViewTreeObserver;

import media.voicerecorder.audiorecorder.callrecorder.MainActivity;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

  private MainActivity activity;

  public LayoutListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onGlobalLayout() {
    MainActivity.getFileListButton(activity).getViewTreeObserver().removeGlobalOnLayoutListener(this);
    MainActivity.getFileListButton(activity).getLocationOnScreen(activity.targetLocation);
  }

}
