package com.pelvavik.plugin;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * A white ring that grows and fades as its pulse animator runs.
 */
public class PulseView extends View {
    public ValueAnimator pulseAnimator;

    public PulseView(Context context) {
        super(context);
        GradientDrawable ring = new GradientDrawable();
        ring.setShape(GradientDrawable.OVAL);
        ring.setStroke(4, 0xFFFFFFFF);
        setBackground(ring);
    }
}
