/*
 * Hides the list screen's option menu on any touch. It returns false so the touched view still
 * receives and handles the event as usual.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;

public final class HideMenuTouchListener implements View.OnTouchListener {
    private ListFileActivity activity;

    public HideMenuTouchListener(ListFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ListFileActivity.getLayoutMenuOption(this.activity).setVisibility(View.GONE);
        return false;
    }

}
