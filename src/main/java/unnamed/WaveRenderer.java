package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * Draws one audio buffer onto the visualizer's canvas.
 */
public abstract class WaveRenderer {
    public abstract void draw(Canvas canvas, AudioBuffer audioData, Rect rect);
}
