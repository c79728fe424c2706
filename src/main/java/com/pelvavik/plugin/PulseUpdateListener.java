/*
 * Maps each frame's animator value onto a PulseView's scale and alpha, so the ring grows as it
 * fades.
 */
package com.pelvavik.plugin;

import android.animation.ValueAnimator;

/**
 * Grows and fades a PulseView with its animator's value.
 */
public class PulseUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final PulseView view;

    public PulseUpdateListener(PulseView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // With values from 0 to 1, the ring goes from half size and opaque to full size and clear;
        // at 0.5 it has scale 0.75 and alpha 0.5.
        float value = (float) animation.getAnimatedValue();
        view.setScaleX(0.5f + value / 2);
        view.setScaleY(0.5f + value / 2);
        view.setAlpha(1f - value);
    }
}
