/*
 * The main screen's level display: onDraw wraps the current bytes in a new AudioBuffer on each
 * pass and hands it, with a rectangle covering the whole view, to every renderer in turn. Nothing
 * here redraws when bytes or paused change.
 */
package com.pheelicks.visualizer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

import unnamed.AudioBuffer;
import unnamed.WaveRenderer;

/**
 * Shows the latest 16-bit PCM buffer through its renderers; a paused view draws nothing.
 */
public class VisualizerView extends View {
    public byte[] bytes;
    /**
     * A LinkedHashSet draws the renderers in the order they were added and ignores a renderer
     * added twice.
     */
    public Set<WaveRenderer> renderers = new LinkedHashSet<WaveRenderer>();
    public boolean paused;

    public VisualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Drops the renderers. */
    public void clearRenderers() {
        renderers.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bytes == null || paused) {
            return;
        }
        Rect rect = new Rect(0, 0, getWidth(), getHeight());
        AudioBuffer buffer = new AudioBuffer(bytes);
        for (WaveRenderer renderer : renderers) {
            renderer.draw(canvas, buffer, rect);
        }
    }
}
