package com.pelvavik.plugin;

import android.content.Context;

/**
 * The tilt guide's motion guide, which hints for a while.
 */
public class SensorGuideView extends ComponentView {
    public SensorGuideView(Context context) {
        super(context);
    }

    /** Rocks the guide; unless repeating, it stops after the duration. */
    public void startHint(boolean repeat, long duration) {
        if (animator != null && animator.isRunning()) {
            return;
        }
        start();
        if (!repeat) {
            postDelayed(this::stop, duration);
        }
    }
}
