/*
 * Runnable that MediaLoadThread posts when preparing the player fails. It shows the editor's read
 * error with the localized read_error text and the caught IOException, on the handler's thread.
 */
package unnamed;

import java.io.IOException;

import media.voicerecorder.audiorecorder.callrecorder.R;
import media.voicerecorder.audiorecorder.callrecorder.ringdroid.RingtoneEditActivity;

final class ReadErrorRunnable implements Runnable {
    private MediaLoadThread thread;
    private IOException exception;

    ReadErrorRunnable(final MediaLoadThread thread, final IOException e) {
        this.thread = thread;
        this.exception = e;
    }

    @Override
    public void run() {
        RingtoneEditActivity.showError(thread.activity, "ReadError", thread.activity.getResources().getText(R.string.read_error),
                exception);
    }
}
