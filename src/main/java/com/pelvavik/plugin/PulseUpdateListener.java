package com.pelvavik.plugin;

import android.animation.ValueAnimator;

/**
 * Moves a PulseView to its animator's value.
 */
public class PulseUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final PulseView view;

    public PulseUpdateListener(PulseView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.progress = (float) animation.getAnimatedValue();
        view.invalidate();
    }
}
