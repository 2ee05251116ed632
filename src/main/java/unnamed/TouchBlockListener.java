/*
 * Touch listener that consumes every touch while the editor state is not marked loaded, and lets
 * touches through once it is.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.ringdroid.RingtoneEditActivity;

public final class TouchBlockListener implements View.OnTouchListener {

    private RingtoneEditActivity activity;

    public TouchBlockListener(final RingtoneEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(final View v, final MotionEvent event) {
        return !RingtoneEditActivity.getEditorState(activity).loaded;
    }

}
