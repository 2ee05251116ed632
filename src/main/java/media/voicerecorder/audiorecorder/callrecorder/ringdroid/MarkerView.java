/*
 * Turns touches, arrow keys and focus on a marker image into calls on its listener, which does the
 * moving; the view never changes its own position. A press records the finger's screen x and asks
 * for focus, each move reports the distance from that x, and release or cancel ends the drag.
 * Without a listener, touches get the image's default handling and keys pass through.
 */
package media.voicerecorder.audiorecorder.callrecorder.ringdroid;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ImageView;

import unnamed.MarkerListener;

/**
 * A selection marker that can be dragged, or moved with the left and right keys when focused; a
 * touch gives it the focus. It reports to its listener; a move gives the distance in pixels from
 * where the touch began.
 */
public class MarkerView extends ImageView {
    /**
     * Receives every event; null until setListener is called.
     */
    private MarkerListener listener;
    /**
     * Screen x, not view x, so the measured distance stays correct while the listener moves the
     * marker under the finger.
     */
    private float touchStartX;

    public MarkerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Lets a touch take focus, so the arrow keys then reach this marker.
        setFocusableInTouchMode(true);
    }

    public void setListener(MarkerListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                requestFocus();
                touchStartX = event.getRawX();
                listener.onMarkerTouchStart(this);
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: pressed at 200 and now at 230 gives 30, counted from the press and not
                // from the last move.
                listener.onMarkerTouchMove(this, event.getRawX() - touchStartX);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                listener.onMarkerTouchEnd(this);
                break;
        }
        // With a listener, every event is consumed, so the move and up events keep coming to this
        // view.
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (listener != null && (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)) {
            // Each key press is one pixel: left gives -1, right gives +1.
            listener.onMarkerMoveByOffset(this, keyCode == KeyEvent.KEYCODE_DPAD_LEFT ? -1 : 1);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // Gaining focus, by touch or keys, asks the listener to redraw with an offset of 0.
        if (listener != null && gainFocus) {
            listener.onMarkerFocusMove(this, 0);
        }
    }
}
