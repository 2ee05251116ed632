/*
 * Blinks the play/pause button. Each run flips the button between shown and gone, and enables its
 * layout only while the button is hidden. Both branches repost the activity's blink runnable after
 * the blink interval, so the cycle continues for as long as that runnable keeps being posted.
 */
package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.FilePlayActivity;

public final class ToolbarVisibilityRunnable implements Runnable {

    private FilePlayActivity activity;

    public ToolbarVisibilityRunnable(FilePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // isShown also checks ancestor visibility, so a hidden parent sends control to the branch
        // that shows the button.
        if (FilePlayActivity.getPlayPauseButton(activity)
                            .isShown()) {
            FilePlayActivity.getPlayPauseButton(activity)
                            .setVisibility(View.GONE);
            FilePlayActivity.getPlayPauseLayout(activity)
                            .setEnabled(true);
            FilePlayActivity.getBlinkHandler(activity)
                            .postDelayed(
                                    FilePlayActivity.getBlinkRunnable(activity),
                                    FilePlayActivity.getBlinkInterval(activity)
                                        );
        } else {
            FilePlayActivity.getPlayPauseButton(activity)
                            .setVisibility(View.VISIBLE);
            FilePlayActivity.getPlayPauseLayout(activity)
                            .setEnabled(false);
            FilePlayActivity.getBlinkHandler(activity)
                            .postDelayed(
                                    FilePlayActivity.getBlinkRunnable(activity),
                                    FilePlayActivity.getBlinkInterval(activity)
                                        );
        }
    }
}
