/*
 * A plain view whose background stacks two GradientDrawables: a translucent black base and an
 * opaque blue top layer. The top layer starts fully transparent, so only the base shows until its
 * alpha is raised.
 */
package com.pelvavik.plugin;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

/**
 * The action's shape in two layers: normal, and active while it is touched.
 */
public class GuideAnimView extends View {
    public ValueAnimator animator;
    public float progress;
    public final GradientDrawable normalLayer = new GradientDrawable();
    public final GradientDrawable activeLayer = new GradientDrawable();

    public GuideAnimView(Context context) {
        super(context);
        normalLayer.setColor(0x66000000);
        activeLayer.setColor(0xFF3D7EFF);
        activeLayer.setAlpha(0);
        setBackground(new LayerDrawable(new GradientDrawable[]{normalLayer, activeLayer}));
    }
}
