/*
 * Runnable wrapper; each run triggers one progress update on the player activity.
 */
package unnamed;

import media.voicerecorder.audiorecorder.callrecorder.FilePlayActivity;

public final class PlayerRunnable implements Runnable {

    private FilePlayActivity activity;

    public PlayerRunnable(FilePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        FilePlayActivity.runProgressUpdate(activity);
    }
}
