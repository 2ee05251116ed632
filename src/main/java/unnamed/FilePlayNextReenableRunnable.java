package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.FilePlayActivity;

/**
 * Delayed task posted by FilePlayNextClickListener that enables the first button and the tapped
 * view again after a short pause.
 */
final class FilePlayNextReenableRunnable implements Runnable {
    private FilePlayNextClickListener listener;
    private View view;

    FilePlayNextReenableRunnable(FilePlayNextClickListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public final void run() {
        FilePlayActivity.getFirstButton(listener.activity).setEnabled(true);
        // Only the first button has its alpha set back to fully opaque; the tapped view's alpha is
        // not touched.
        FilePlayActivity.getFirstButton(listener.activity).setAlpha(1.0F);
        view.setEnabled(true);
    }
}
