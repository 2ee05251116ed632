/*
 * Draws a row of level bars centred on the canvas from an AudioBuffer. draw turns samples from
 * audioData.data into levels from 0 to 1 and stores them in barHeights. It then draws, for each
 * bar, a crop of the active bar bitmap, with the bars placed symmetrically about the horizontal
 * centre. getMaxBarCount sets how many bars fit the width. cropBitmapToLevel cuts off the top of
 * the bitmap so that only the lower part for the level remains.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.android.misoundrecorder.UtilsFun;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import media.voicerecorder.audiorecorder.callrecorder.R;

public final class WaveBarRenderer extends WaveRenderer {
    /**
     * Picks the level formula in draw: false reads byte pairs, true reads little-endian 16-bit
     * samples.
     */
    private boolean sixteenBitSamples = false;
    private int barCount;
    /**
     * draw writes indices up to barCount - 1, so barCount must stay below 200.
     */
    private float[] barHeights = new float[200];
    private Bitmap inactiveBarBitmap;
    private Bitmap activeBarBitmap;
    private Drawable disabledBarDrawable, backgroundDrawable;
    private int verticalOffset = 20;
    private int horizontalPadding = UtilsFun.leftRightPadding;
    /**
     * Gap between neighbouring bars, a fifth of the side padding; for example, padding 50 gives
     * 10.
     */
    private int barSpacing = horizontalPadding / 5;
    private int sampleStride = 20;


    public WaveBarRenderer(Context context, int color, boolean sixteenBitSamples) {
        this.disabledBarDrawable = context.getResources().getDrawable(media.voicerecorder.audiorecorder.callrecorder.R.drawable.sound_wave_dis);
        context.getResources().getDrawable(media.voicerecorder.audiorecorder.callrecorder.R.drawable.sound_wave_ena);
        this.backgroundDrawable = context.getResources().getDrawable(R.drawable.bg_wave_sound);
        // Example: a 120 px background and an 80 px bar give an offset of 20, which centres the
        // bar vertically in the background.
        this.verticalOffset = (backgroundDrawable.getIntrinsicHeight() - disabledBarDrawable.getIntrinsicHeight()) / 2;
        this.activeBarBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.sound_wave_ena);
        this.inactiveBarBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.sound_wave_dis);
        this.sixteenBitSamples = sixteenBitSamples;

    }

    @Override
    public final void draw(Canvas canvas, AudioBuffer audioData, Rect surfaceRect) {
        // Fourteen more than fit: indices 0 to 6 and from max+7 on are zero. For example, with 30
        // bars that fit, 44 entries are used and bars 7 to 36 carry levels.
        barCount = getMaxBarCount(canvas) + 14;
        for (int i = 0; i < barCount; i++) {
            float f;
            if (!sixteenBitSamples) {
                byte real = audioData.data[sampleStride * i];
                byte imaginary = audioData.data[(sampleStride * i) + 1];
                double realSquared = Math.pow(real, 2.0d);
                double imaginarySquared = Math.pow(imaginary, 2.0d);
                int level = (int) (10.0d * Math.log10(realSquared + imaginarySquared));
                // Example: bytes 30 and 40 give 2500, whose 10*log10 is 33.97, cut to 33, and
                // 33/45+0.42 ≈ 1.15, which is clamped to 1. Two zero bytes give -infinity, which
                // casts to Integer.MIN_VALUE, so f goes negative and clamps to 0.
                f = level / 45.0f + 0.42f;
            } else {
                //reading 16-bit samples:
                short[] audioShorts = new short[audioData.data.length / 2];
                ByteBuffer byteBuffer = ByteBuffer.wrap(audioData.data);
                byteBuffer.order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(audioShorts);
                // Reads sample i, not i*sampleStride. Example: sample 1000 gives 1000000/32767 ≈
                // 30.5, 20*log10 ≈ 29.7, cut to 29, and 29/120+0.42 ≈ 0.66.
                double power = (audioShorts[i] * audioShorts[i]) / 32767.0;
                int decibels = (int) (20.0 * (Math.log10(power)));
                f = decibels;
                f = (f / 120) + 0.42f;
            }
            // Clamps the level to 0..1, the fraction of the bitmap height that cropBitmapToLevel
            // keeps.
            if (f > 1) {
                f = 1;
            }
            if (f <= 0) {
                f = 0;
            }
            // the first seven bars stay empty
            if (i == 0) {
                barHeights[0] = 0;
            } else if (i == 1) {
                barHeights[1] = 0;
            } else if (i == 2) {
                barHeights[2] = 0;
            } else if (i == 3) {
                barHeights[3] = 0;
            } else if (i == 4) {
                barHeights[4] = 0;
            } else if (i == 5) {
                barHeights[5] = 0;
            } else if (i == 6) {
                barHeights[6] = 0;
            } else if (i == 7) {
                barHeights[7] = f;
            } else if (i == 8) {
                barHeights[8] = f;
            } else if (i == 9) {
                barHeights[9] = f;
            } else if (i == 10) {
                barHeights[10] = f;
            } else if (i == 11) {
                barHeights[11] = f;
            } else if (i == 12) {
                barHeights[12] = f;
            } else if (i == 13) {
                barHeights[13] = f;
            } else if (i == 14) {
                barHeights[14] = f;
            } else if (i == 15) {
                barHeights[15] = f;
            } else if (i == 16) {
                barHeights[16] = f;
            } else if (i == 17) {
                barHeights[17] = f;
            } else if (i == 18) {
                barHeights[18] = f;
            } else if (i == 19) {
                barHeights[19] = f;
            } else if (i == 20) {
                barHeights[20] = f;
            } else if (i == 21) {
                barHeights[21] = f;
            } else if (i == 22) {
                barHeights[22] = f;
            } else if (i == 23) {
                barHeights[23] = f;
            } else if (i == 24) {
                barHeights[24] = f;
            } else if (i == 25) {
                barHeights[25] = f;
            } else if (i == 26) {
                barHeights[26] = f;
            } else if (i == 27) {
                barHeights[27] = f;
            } else if (i == 28) {
                barHeights[28] = f;
            } else if (i == 29) {
                barHeights[29] = f;
            } else {
                barHeights[i] = f;
            }
            // Runs on every pass of the outer loop, so any level written at or beyond max+7 is
            // zeroed again.
            int clearLimit = getMaxBarCount(canvas) + 7;
            for (int j = clearLimit; j < barCount; j++) {
                barHeights[j] = 0;
            }
        }

        int numDisplayBarsC = barCount;
        float barHeightsC[] = barHeights;
        // With an even count the bars split into two halves around the centre line, with half a
        // gap on each side of it. With an odd count, bar number wavelength sits exactly on the
        // centre.
        if (numDisplayBarsC % 2 == 0) {
            int wavelength = numDisplayBarsC / 2;
            Rect barBounds;
            for (int p = 0; p < numDisplayBarsC; p++) {
                if (p < wavelength) {
                    // Example with bar width 10, gap 10 and wavelength 22: bar 21 spans centre-15
                    // to centre-5. The top depends on the cropped height minus a fixed 20, and the
                    // bottom on verticalOffset.
                    barBounds = new Rect(
                            (canvas.getWidth() / 2) -
                                    (((wavelength - p) * disabledBarDrawable.getIntrinsicWidth()) + ((wavelength - (p + 1)) * barSpacing) + (barSpacing / 2))
                            , surfaceRect.height() - cropBitmapToLevel(canvas.getHeight(), activeBarBitmap, barHeightsC[p]).getHeight() - 20,
                            (canvas.getWidth() / 2) - ((((wavelength - (p + 1)) * disabledBarDrawable.getIntrinsicWidth()) + ((wavelength - (p + 1)) * barSpacing)) + (barSpacing / 2))
                            , surfaceRect.height() - verticalOffset);
                    // A null source rect scales the whole cropped bitmap into barBounds.
                    canvas.drawBitmap(cropBitmapToLevel(canvas.getHeight(), activeBarBitmap, barHeightsC[p]), null, barBounds, null);
                } else {
                    // Mirrors the left half: with the same numbers, bar 22 spans centre+5 to
                    // centre+15.
                    barBounds = new Rect(
                            (canvas.getWidth() / 2) + ((((p - wavelength) * disabledBarDrawable.getIntrinsicWidth()) + ((p - wavelength) * barSpacing)) + (barSpacing / 2))
                            , surfaceRect.height() - cropBitmapToLevel(canvas.getHeight(), activeBarBitmap, barHeightsC[p]).getHeight() - 20
                            , (canvas.getWidth() / 2) + ((barSpacing / 2) + ((p - (wavelength - 1)) * disabledBarDrawable.getIntrinsicWidth()) + ((p - wavelength) * barSpacing))
                            , surfaceRect.height() - verticalOffset);
                    canvas.drawBitmap(cropBitmapToLevel(canvas.getHeight(), activeBarBitmap, barHeightsC[p]), null, barBounds, null);
                }
            }
        } else {
            int wavelength = numDisplayBarsC / 2;
            Rect barBounds;
            for (int p = 0; p < numDisplayBarsC; p++) {
                if (p < wavelength) {
                    // With bar width 10 and gap 10, the bar just left of centre spans centre-25 to
                    // centre-15. The middle bar spans centre-5 to centre+5.
                    barBounds = new Rect(
                            (canvas.getWidth() / 2) -
                                    (((disabledBarDrawable.getIntrinsicWidth() / 2) + ((wavelength - p) * disabledBarDrawable.getIntrinsicWidth()) + ((wavelength - p) * barSpacing)))
                            , surfaceRect.height() - cropBitmapToLevel(canvas.getHeight(), activeBarBitmap, barHeightsC[p]).getHeight() - 20,
                            (canvas.getWidth() / 2) - ((((disabledBarDrawable.getIntrinsicWidth() / 2) + ((wavelength - (p + 1)) * disabledBarDrawable.getIntrinsicWidth()) + ((wavelength - p) * barSpacing))))
                            , surfaceRect.height() - verticalOffset);
                    canvas.drawBitmap(cropBitmapToLevel(canvas.getHeight(), activeBarBitmap, barHeightsC[p]), null, barBounds, null);
                } else if (p == wavelength) {
                    //one in the middle
                    barBounds = new Rect((canvas.getWidth() / 2) - disabledBarDrawable.getIntrinsicWidth() / 2
                            , surfaceRect.height() - cropBitmapToLevel(canvas.getHeight(), activeBarBitmap, barHeightsC[p]).getHeight() - 20
                            , (canvas.getWidth() / 2) + disabledBarDrawable.getIntrinsicWidth() / 2
                            , surfaceRect.height() - verticalOffset);
                    canvas.drawBitmap(cropBitmapToLevel(canvas.getHeight(), activeBarBitmap, barHeightsC[p]), null, barBounds, null);
                } else {
                    // The first bar right of centre spans centre+15 to centre+25, which mirrors
                    // its left neighbour.
                    barBounds = new Rect((canvas.getWidth() / 2) + ((disabledBarDrawable.getIntrinsicWidth() / 2) + ((p - (wavelength + 1)) * disabledBarDrawable.getIntrinsicWidth()) + ((p - wavelength) * barSpacing))
                            , surfaceRect.height() - cropBitmapToLevel(canvas.getHeight(), activeBarBitmap, barHeightsC[p]).getHeight() - 20
                            , (canvas.getWidth() / 2) + ((disabledBarDrawable.getIntrinsicWidth() / 2) + ((p - wavelength) * disabledBarDrawable.getIntrinsicWidth()) + ((p - wavelength) * barSpacing))
                            , surfaceRect.height() - verticalOffset);
                    canvas.drawBitmap(cropBitmapToLevel(canvas.getHeight(), activeBarBitmap, barHeightsC[p]), null, barBounds, null);
                }
            }
        }
    }

    private int getMaxBarCount(Canvas canvas) {
        int num_possible_bars;

        // Starts from the padded width divided by the bar width, ignoring gaps. The loop then cuts
        // this to one less than the first count whose bars and gaps reach the full canvas width.
        // Example: width 400, padding 50, bar 10, gap 10 gives 30 at first. Then 21 bars need 410
        // px, so the result is 20.
        num_possible_bars = (canvas.getWidth() - (horizontalPadding * 2)) / disabledBarDrawable.getIntrinsicWidth();
        for (int i = 1; i <= num_possible_bars; i++) {
            if ((disabledBarDrawable.getIntrinsicWidth() * i) + ((i - 1) * barSpacing) >= canvas.getWidth()) {
                num_possible_bars = i - 1;
                break;
            }
        }
        return num_possible_bars;
    }

    // Crop Bitmap
    private Bitmap cropBitmapToLevel(int surfaceHeight, Bitmap bitmap, float level) {
        float h = surfaceHeight;
        int bitmapHeight = bitmap.getHeight();
        Bitmap bitmapCrop;
        try {
            // Both branches start the crop at row round(height*(1-level)) and keep the rows below
            // it. Only when the surface is shorter than the bitmap is the kept height scaled by
            // this ratio. Example: a 100-row bitmap at level 0.66 starts at row 34. With an 80 px
            // surface it keeps round(0.8*66)=53 rows; with a taller surface it keeps 66.
            float ratio = h / bitmapHeight;
            if (ratio <= 1) {
                int cropH = Math.round(ratio * (bitmap.getHeight() - Math.round(bitmap.getHeight() * (1 - level))));
                bitmapCrop = Bitmap.createBitmap(bitmap, 0, Math.round(bitmap.getHeight() * (1 - level)), bitmap.getWidth(),
                        cropH);
            } else {
                int paddingEnd = bitmap.getHeight() - Math.round(bitmap.getHeight() * (1 - level));
                bitmapCrop = Bitmap.createBitmap(bitmap, 0, Math.round(bitmap.getHeight() * (1 - level)), bitmap.getWidth(),
                        paddingEnd);
            }
        } catch (Exception e) {
            // A level of 0 asks for a zero-height bitmap, which createBitmap rejects, so that
            // case, like any other failure, returns the whole inactive bar bitmap.
            bitmapCrop = inactiveBarBitmap;
        }
        return bitmapCrop;
    }
}
