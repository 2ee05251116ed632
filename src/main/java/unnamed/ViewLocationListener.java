/*
 * Global-layout listener that runs once. On the first layout pass it unregisters itself, then
 * stores the main screen's start button position on screen in activity.buttonLocation.
 */
package unnamed;

import android.view.ViewTreeObserver;

import media.voicerecorder.audiorecorder.callrecorder.MainActivity;

/**
 * Remove listener and store location
 */
public final class ViewLocationListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private MainActivity activity;

    public ViewLocationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        // Removing the listener first stops later layout passes from calling it and overwriting
        // the stored position again.
        MainActivity.getStartButton(activity).getViewTreeObserver().removeGlobalOnLayoutListener(this);
        // getLocationOnScreen fills the first two slots of the array with x and y, so
        // buttonLocation must hold at least two ints.
        MainActivity.getStartButton(activity).getLocationOnScreen(activity.buttonLocation);
    }
}
