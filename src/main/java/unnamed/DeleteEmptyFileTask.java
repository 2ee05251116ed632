/*
 * Runnable that re-enables the start button, then deletes the file at the given path if it exists
 * and is under 1024 bytes; a null path only re-enables the button.
 */
package unnamed;

import android.util.Log;

import java.io.File;

import media.voicerecorder.audiorecorder.callrecorder.MainActivity;

public final class DeleteEmptyFileTask implements Runnable {

  private MainActivity activity;
  private String path;

  public DeleteEmptyFileTask(MainActivity activity, String path) {
    this.activity = activity;
    this.path = path;
  }

  @Override
  public final void run() {
    MainActivity.getStartButton(activity).setEnabled(true);
    if (path != null) {
      File file = new File(path);
      if (file.exists() && file.length() < 1024) {
        Log.e("Main", "Alex: delete file " + file.delete());
      }
    }
  }

}
