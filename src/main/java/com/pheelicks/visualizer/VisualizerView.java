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
 * Shows the latest audio buffer through its renderers: a holds the 16-bit PCM, b the renderers,
 * and c freezes the view (nothing is drawn).
 */
public class VisualizerView extends View {
    public byte[] a;
    public Set<WaveRenderer> b = new LinkedHashSet<WaveRenderer>();
    public boolean c;

    public VisualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Drops the renderers. */
    public void a() {
        b.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (a == null || c) {
            return;
        }
        Rect rect = new Rect(0, 0, getWidth(), getHeight());
        AudioBuffer buffer = new AudioBuffer(a);
        for (WaveRenderer renderer : b) {
            renderer.draw(canvas, buffer, rect);
        }
    }
}
