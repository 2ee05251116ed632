/*
 * Delayed step scheduled by PlayPreviousClickListener that undoes its temporary lock. It
 * re-enables the last button, restores that button's alpha to fully opaque and re-enables the
 * clicked view.
 */
package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.FilePlayActivity;

final class ReenableButtonsRunnable implements Runnable {

    private PlayPreviousClickListener owner;

    private View view;

    ReenableButtonsRunnable(PlayPreviousClickListener owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void run() {
        FilePlayActivity.getLastButton(
                owner.activity
                    ).setEnabled(true);
        FilePlayActivity.getLastButton(owner.activity)
                        .setAlpha(1.0f);
        view.setEnabled(true);
    }
}
