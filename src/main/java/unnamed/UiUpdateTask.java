/*
 * Timer task that posts a UiUpdateRunnable to the activity's UI thread each run, where views may
 * be changed.
 */
package unnamed;

import java.util.TimerTask;

import media.voicerecorder.audiorecorder.callrecorder.MainActivity;

public final class UiUpdateTask extends TimerTask {

  final MainActivity activity;

  public UiUpdateTask(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    activity.runOnUiThread(new UiUpdateRunnable(this));
  }

}
