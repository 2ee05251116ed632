/*
 * Broadcast receiver that abandons the current recording when told of a conflict with another
 * recorder. It resets the main activity's controls and the shared static recorder state, stops the
 * elapsed-time timer and clears the visualizer. It then deletes the partly written file and shows
 * a warning alert.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.misoundrecorder.RecorderService;
import com.android.misoundrecorder.SoundRecorderPreferenceActivity;

import java.io.File;

import media.voicerecorder.audiorecorder.callrecorder.MainActivity;
import media.voicerecorder.audiorecorder.callrecorder.R;
import media.voicerecorder.audiorecorder.callrecorder.wav.WAVRecordService;

public final class ConflictRecorderReceiver extends BroadcastReceiver {

  private MainActivity activity;

  public ConflictRecorderReceiver(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    activity.pauseButton.setEnabled(false);
    activity.playButton.setEnabled(false);
    activity.startButton.setImageResource(R.drawable.btn_start_recorder);
    RecorderService.STATE_RECORDING = RecorderService.STATE_START;
    try {
      RecorderService.count = 0;
      MainActivity.cancelTimer();
    } catch (Exception e) {
      e.printStackTrace();
    }
    activity.visualizer.clearRenderers();
    activity.visualizer.paused = false;
    String filePath;
    // Extension value 1 takes the WAV recorder's path and also resets its recording flag, the
    // elapsed and size labels and the notification; any other value uses the other recorder
    // service's path.
    if (SoundRecorderPreferenceActivity.getExtension(activity.context) == 1) {
      filePath = WAVRecordService.getRecordedFilePath();
      RecorderService.STATE_RECORDING = RecorderService.STATE_START;
      RecorderService.setRecording(false);
      activity.playButton.setEnabled(false);
      activity.elapsedText.setText("00:00");
      activity.fileSizeText.setText("0 Kb");
      activity.cancelNotification();
    } else {
      filePath = RecorderService.getFilePath();
    }
    // The file is removed only if it exists, so a path with no file behind it is skipped without
    // error.
    File file = new File(filePath);
    if (file.exists()) {
      file.delete();
    }
    String msg = activity.getResources().getString(R.string.noti_conflict_recorder);
    String title = activity.context.getString(R.string.title_warning);
    try {
      activity.showAlert(title, msg);
    } catch (Exception ignored) {
    }
  }

}
