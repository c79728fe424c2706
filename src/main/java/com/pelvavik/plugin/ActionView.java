/*
 * A bottom action area that stacks a pulse view over a guide animation. Pressing swaps the guide's
 * lit and normal layers, and lifting the finger reports one normal event to the monitor given to
 * setViewTouchMonitor.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * The tilt guide's action area at the bottom: a pulse over a shape that lights up while touched;
 * a touch is reported to its monitor.
 */
public class ActionView extends FrameLayout {
    public final PulseView pulseView;
    public final GuideAnimView animView;
    public OpListenerBase monitor;

    public ActionView(Context context, CardData options) {
        super(context);
        animView = new GuideAnimView(context);
        addView(animView);
        // Added after animView, so the pulse draws on top of the guide.
        pulseView = new PulseView(context);
        addView(pulseView);
    }

    /**
     * Fills the parent's width at the given height and sits at its bottom.
     */
    public void applyHeight(int height) {
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
    }

    public void setViewTouchMonitor(OpListenerBase monitor) {
        this.monitor = monitor;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN lights the active layer; any other action, moves included, shows the
        // normal layer again.
        boolean down = event.getAction() == MotionEvent.ACTION_DOWN;
        animView.activeLayer.setAlpha(down ? 255 : 0);
        animView.normalLayer.setAlpha(down ? 0 : 255);
        animView.invalidate();
        // No event is sent while no monitor is set.
        if (event.getAction() == MotionEvent.ACTION_UP && monitor != null) {
            monitor.onEvent(new OpEvent(EventCategory.NORMAL, InteractionMode.NORMAL));
        }
        // Consumes every touch, so the rest of the gesture, ACTION_UP among it, reaches this view.
        return true;
    }
}
