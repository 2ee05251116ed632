/*
 * Broadcast receiver that reacts to a stop-recording event on the main screen by disabling pause
 * and enabling play. With extension setting 1 it also stops the timers and the WAV recorder,
 * resets the shared recording state, clears the visualizer and restores the start icon.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.misoundrecorder.RecorderService;
import com.android.misoundrecorder.SoundRecorderPreferenceActivity;

import media.voicerecorder.audiorecorder.callrecorder.MainActivity;
import media.voicerecorder.audiorecorder.callrecorder.R;

public final class StopRecordingReceiver extends BroadcastReceiver {

  private MainActivity activity;

  public StopRecordingReceiver(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onReceive(Context arg0, Intent intent) {
    activity.pauseButton.setEnabled(false);
    activity.playButton.setEnabled(true);
    activity.playButton.setAlpha(1f);
    if (SoundRecorderPreferenceActivity.getExtension(activity.context) == 1) {
      MainActivity.cancelTimer();
      // The static timer and timerTask are cancelled and set to null; the task is checked first
      // because it may already be null.
      MainActivity.timer = null;
      if (MainActivity.timerTask != null) {
        MainActivity.timerTask.cancel();
        MainActivity.timerTask = null;
      }
      if (activity.recorder != null) {
        activity.recorder.stopTimerWav();
        activity.recorder.stopRecording();
      }
      RecorderService.setRecording(false);
      RecorderService.STATE_RECORDING = RecorderService.STATE_START;
      activity.visualizer.clearRenderers();
      activity.playButton.setEnabled(true);
      activity.playButton.setAlpha(1f);
      activity.startButton.setImageResource(R.drawable.btn_start_recorder);
    }
  }

}
