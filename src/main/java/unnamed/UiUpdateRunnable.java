/*
 * UI-thread step run once per timer tick: it shows RecorderService.count as elapsed time and its
 * derived file size, then either stops recording or advances the count.
 */
package unnamed;

import com.android.misoundrecorder.RecorderService;
import com.android.misoundrecorder.UtilsFun;

import media.voicerecorder.audiorecorder.callrecorder.MainActivity;

final class UiUpdateRunnable implements Runnable {

  private UiUpdateTask task;

  UiUpdateRunnable(UiUpdateTask task) {
    this.task = task;
  }

  @Override
  public final void run() {
    MainActivity.getElapsedText(task.activity).setText(AdsHelper.formatTime(RecorderService.count) + "");
    MainActivity.getFileSizeText(task.activity)
        .setText(MainActivity.formatFileSize(UtilsFun.getFileSize(MainActivity.getContext(task.activity), RecorderService.count)) + "");
    // Monitor stop recording if SD card status has changed
    if (RecorderService.isRecording() && !UtilsFun.folderIsExists()) {
      MainActivity.stopRecording(task.activity);
      MainActivity.getElapsedText(task.activity).setText("00:00");
    } else {
      MainActivity.updateRemainingSpaceFor(task.activity);
      RecorderService.count++;
    }
  }

}
