/*
 * Handler that applies playback events to the file playing screen, keyed by the message's what
 * code. Code 1 enables the file action buttons, refreshes controls and duration, sends a command
 * to the media player service and shows the pause icon; code 2 disables the same action buttons.
 * Codes 0, 3, 30 and 29 handle completion, replaying the current path, switching to a new path and
 * setting the current index.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.android.misoundrecorder.UtilsFun;

import java.io.File;

import media.voicerecorder.audiorecorder.callrecorder.FilePlayActivity;
import media.voicerecorder.audiorecorder.callrecorder.R;
import media.voicerecorder.audiorecorder.callrecorder.mediaplayer.ServiceMediaPlayer;

public final class PlayHandler extends Handler {

  private FilePlayActivity activity;

  public PlayHandler(FilePlayActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void handleMessage(Message msg) {
    // Messages that arrive after the activity was destroyed are dropped so its views are not
    // touched.
    if (FilePlayActivity.wasDestroyed(activity))
      return;

    switch (msg.what) {
      case 0:
        FilePlayActivity.onPlaybackCompleted(activity);
        break;
      case 1:
        FilePlayActivity.getDetailButton(activity).setEnabled(true);
        FilePlayActivity.getUploadButton(activity).setEnabled(true);
        FilePlayActivity.getSplitButton(activity).setEnabled(true);
        FilePlayActivity.getDeleteButton(activity).setEnabled(true);
        FilePlayActivity.getRenameButton(activity).setEnabled(true);

        FilePlayActivity.runRefreshControls(activity);
        FilePlayActivity.runRefreshDuration(activity);

        ServiceMediaPlayer.sendCommand(FilePlayActivity.getActivityContext(activity), null, 6, -1);
        FilePlayActivity.getPlayPauseButton(activity).setImageResource(R.drawable.btn_pause);

        // When UtilsFun.isCutFile is set, the pager is rebuilt for a single file and first, last,
        // repeat and auto-next are disabled and dimmed; otherwise the list flag is set to loaded.
        if (UtilsFun.isCutFile) {
          FlagHolder.setListFileLoaded(false);
          FileListAdapter.setSelectedPosition(-1);

          FilePlayActivity.setupSingleFilePager(activity, 1);
          FilePlayActivity.runRefreshPager(activity);
          FilePlayActivity.getLastButton(activity).setEnabled(false);
          FilePlayActivity.getFirstButton(activity).setEnabled(false);
          FilePlayActivity.getLastButton(activity).setAlpha(0.5f);
          FilePlayActivity.getFirstButton(activity).setAlpha(0.5f);
          FilePlayActivity.getRepeatButton(activity).setEnabled(false);
          FilePlayActivity.getAutoNextButton(activity).setEnabled(false);

          FilePlayActivity.getRepeatButton(activity).setImageResource(R.drawable.ic_repeat_dis);
          FilePlayActivity.getAutoNextButton(activity).setImageResource(R.drawable.ic_auto_next_dis);
        } else {
          FlagHolder.setListFileLoaded(true);
        }
        break;
      case 3:
        activity.playPath(FilePlayActivity.currentFilePath);
        break;
      // The new path comes from the key_path_play bundle string and is stored in the static
      // currentFilePath before the name, button and pager are updated and playback starts.
      case 30:
        FilePlayActivity.currentFilePath = msg.getData().getString("key_path_play");

        FilePlayActivity.setFileName(activity, new File(FilePlayActivity.currentFilePath).getName());
        FilePlayActivity.changePlayButton(activity, 1);
        FilePlayActivity.runRefreshPagerReset(activity);

        activity.playPath(FilePlayActivity.currentFilePath);
        FileListAdapter.setSelectedPosition(-1);
        break;
      // arg1 carries the index to select.
      case 29:
        FilePlayActivity.setCurrentIndex(activity, msg.arg1);
        break;
      case 2:
        FilePlayActivity.getDetailButton(activity).setEnabled(false);
        FilePlayActivity.getUploadButton(activity).setEnabled(false);
        FilePlayActivity.getSplitButton(activity).setEnabled(false);
        FilePlayActivity.getDeleteButton(activity).setEnabled(false);
        FilePlayActivity.getRenameButton(activity).setEnabled(false);
        break;
      default:
    }
  }

}
