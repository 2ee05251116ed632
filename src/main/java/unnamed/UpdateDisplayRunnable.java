/*
 * Runnable that refreshes the editor through its static updateDisplay hook, so a display update
 * can be scheduled as a task.
 */
package unnamed;

import media.voicerecorder.audiorecorder.callrecorder.ringdroid.RingtoneEditActivity;

public final class UpdateDisplayRunnable implements Runnable {

    private RingtoneEditActivity activity;

    public UpdateDisplayRunnable(final RingtoneEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        RingtoneEditActivity.updateDisplay(activity);
    }
}
