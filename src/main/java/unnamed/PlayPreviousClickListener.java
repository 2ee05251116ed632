/*
 * Moves the player to the previous file in the shared adapter list. Unless it is already at index
 * 0, it decrements the index, stops playback, takes the name and current path from the new entry
 * and plays it. Both the last button and the clicked view are disabled, and a runnable re-enables
 * them 100 ms later to damp rapid repeat clicks.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.FilePlayActivity;

public final class PlayPreviousClickListener implements View.OnClickListener {

    /**
     * Package-visible so that ReenableButtonsRunnable can reach the activity through this
     * listener.
     */
    final FilePlayActivity activity;

    public PlayPreviousClickListener(FilePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        try {
            int lastIndex = FilePlayActivity.getCurrentIndex(activity);
            // At index 0 the click does nothing.
            if (lastIndex != 0) {
                FilePlayActivity.postDecrementIndex(activity);
                FilePlayActivity.runStopPlayback(activity);

                FilePlayActivity.setFileName(activity, FileListAdapter.fileList.get(FilePlayActivity.getCurrentIndex(
                                                                           activity))
                                                                   .file.getName());
                FilePlayActivity.currentFilePath = FileListAdapter.fileList
                                      .get(FilePlayActivity.getCurrentIndex(activity))
                                      .file.getPath();
                activity.playPath(FilePlayActivity.currentFilePath);

                // Disable control buttons
                FilePlayActivity.getLastButton(activity)
                                .setEnabled(false);
                v.setEnabled(false);

                // Delay auto enable after 100ms
                Handler handler = new Handler();
                handler.postDelayed(new ReenableButtonsRunnable(this, v), 100);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    }
