/*
 * Renders a SoundFile as one vertical bar per pixel column, coloring the columns inside [start,
 * end) as the selection and drawing a playhead line on top. Every position it takes or gives is a
 * pixel along the whole waveform at the current zoom, and offset is the pixel at the view's left
 * edge. The conversion methods turn those pixels into seconds, milliseconds and frames using the
 * file's sample rate and samples per frame. setSoundFile has to come before maxPos, the
 * conversions or zooming, since each of them reads the file.
 */
package media.voicerecorder.audiorecorder.callrecorder.ringdroid;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.ringdroid.soundfile.SoundFile;

/**
 * Draws a sound file's frame gains, the selection between the start and end markers, and the
 * playhead. Positions are pixels: at zoom factor z, one frame takes z pixels.
 */
public class WaveformView extends View {
    /**
     * Pixels per frame; neighbouring entries differ by exactly two, which is why zoomIn and
     * zoomOut pass 2 and 0.5 to rescale.
     */
    private static final double[] ZOOM_FACTORS = {0.125, 0.25, 0.5, 1, 2, 4};

    /** The selection's start and end, and the first pixel shown. */
    public int start;
    public int end;
    public int offset;
    private int playback = -1;
    /**
     * Index 3 is factor 1, one pixel per frame.
     */
    private int zoomLevel = 3;
    private SoundFile soundFile;
    /**
     * The floor of 1 keeps the divisor in onDraw above zero even when every frame's gain is 0.
     */
    private int maxGain = 1;
    private final Paint wavePaint = new Paint();
    private final Paint selectedPaint = new Paint();
    private final Paint playbackPaint = new Paint();

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wavePaint.setColor(Color.rgb(0x9E, 0x9E, 0x9E));
        selectedPaint.setColor(Color.rgb(0x1E, 0x6F, 0xD9));
        playbackPaint.setColor(Color.rgb(0xE5, 0x39, 0x35));
    }

    public void setSoundFile(SoundFile soundFile) {
        this.soundFile = soundFile;
        // Reset before scanning so a quieter file does not inherit the last file's peak.
        maxGain = 1;
        for (int gain : soundFile.getFrameGains()) {
            maxGain = Math.max(maxGain, gain);
        }
        invalidate();
    }

    private double zoom() {
        return ZOOM_FACTORS[zoomLevel];
    }

    /** The waveform's length in pixels. */
    public int maxPos() {
        return (int) (soundFile.getNumFrames() * zoom());
    }

    public int secondsToPixels(double seconds) {
        // Seconds times rate over samples per frame gives frames, times zoom gives pixels, and
        // adding 0.5 before truncating rounds: at 44100 Hz, 1024 samples per frame and zoom 1, one
        // second is 43.07 + 0.5, so 43 pixels.
        return (int) (seconds * soundFile.getSampleRate() * zoom() / soundFile.getSamplesPerFrame() + 0.5);
    }

    public double pixelsToSeconds(int pixels) {
        // The inverse, without rounding: at the same settings 43 pixels gives about 0.998 seconds.
        return pixels * (double) soundFile.getSamplesPerFrame() / (soundFile.getSampleRate() * zoom());
    }

    public int millisecsToPixels(int msecs) {
        return secondsToPixels(msecs / 1000.0);
    }

    public int pixelsToMillisecs(int pixels) {
        // Adds 0.5 so the truncating cast rounds to the nearest millisecond.
        return (int) (pixelsToSeconds(pixels) * 1000 + 0.5);
    }

    public int secondsToFrames(double seconds) {
        // Independent of zoom; same rounding as secondsToPixels.
        return (int) (seconds * soundFile.getSampleRate() / soundFile.getSamplesPerFrame() + 0.5);
    }

    public boolean canZoomIn() {
        return zoomLevel < ZOOM_FACTORS.length - 1;
    }

    public boolean canZoomOut() {
        return zoomLevel > 0;
    }

    /** Doubles the scale, keeping the middle of the view where it is and the waveform in view. */
    public void zoomIn() {
        if (canZoomIn()) {
            zoomLevel++;
            rescale(2);
        }
    }

    public void zoomOut() {
        if (canZoomOut()) {
            zoomLevel--;
            rescale(0.5);
        }
    }

    /**
     * Pixel values scale with the zoom, so start and end are multiplied by the same factor as the
     * zoom change to stay on the same audio.
     */
    private void rescale(double factor) {
        start = (int) (start * factor);
        end = (int) (end * factor);
        int middle = offset + getWidth() / 2;
        // Keeps the audio under the view's middle in place: with offset 100 and width 400 the
        // middle is 300, doubling puts it at 600, so offset becomes 400, clamped to at most maxPos
        // minus width; the outer max wins when the waveform is narrower than the view, giving 0.
        offset = Math.max(0, Math.min((int) (middle * factor) - getWidth() / 2, maxPos() - getWidth()));
        invalidate();
    }

    public void setParameters(int start, int end, int offset) {
        this.start = start;
        this.end = end;
        this.offset = offset;
        invalidate();
    }

    /** The playhead's pixel, or -1 for none. */
    public void setPlayback(int pixel) {
        playback = pixel;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (soundFile == null) {
            return;
        }
        int height = getHeight();
        int[] gains = soundFile.getFrameGains();
        // Stops at the waveform's last pixel when it ends inside the view.
        int width = Math.min(getWidth(), maxPos() - offset);
        for (int x = 0; x < width; x++) {
            int pixel = offset + x;
            // Pixel p shows frame p / zoom; at zoom 0.125 that is frame 8p. The clamp keeps
            // rounding at the far end inside the array, and create rejects files with no frames,
            // so the array always has a last entry.
            int gain = gains[Math.min(gains.length - 1, (int) (pixel / zoom()))];
            // Scales the gain so maxGain reaches half the height minus 1, then adds 1 so a silent
            // frame still draws a 2-pixel line; with height 101, the loudest frame spans 50.5 up
            // and down, the full height.
            float half = gain * (height / 2f - 1) / maxGain + 1;
            Paint paint = pixel >= start && pixel < end ? selectedPaint : wavePaint;
            canvas.drawLine(x, height / 2f - half, x, height / 2f + half, paint);
        }
        // The playhead is drawn only while its pixel is in the visible window, shifted by offset
        // into view coordinates.
        if (playback >= offset && playback < offset + getWidth()) {
            canvas.drawLine(playback - offset, 0, playback - offset, height, playbackPaint);
        }
    }
}
