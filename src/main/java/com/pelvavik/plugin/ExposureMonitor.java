/*
 * Registers itself as a pre-draw listener on one view at a time. On each pre-draw it compares the
 * view's shown state and the ratio VisibilityInfo gives against minRatio. Only a change from the
 * last state reaches the callback, first through onVisibilityChanged and then onViewShown or
 * onViewHidden. stop resets the state to hidden.
 */
package com.pelvavik.plugin;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Follows, before each draw, whether more than minRatio of a view's area is on screen, and tells
 * the callback each time that changes.
 */
public class ExposureMonitor implements ViewTreeObserver.OnPreDrawListener {
    public ViewGroup targetView;
    public ViewVisibilityListener callback;
    public float minRatio;
    public boolean visible;

    public void start(ViewGroup view, float minRatio) {
        // Drops any earlier registration, so one monitor never listens on two views.
        stop();
        targetView = view;
        this.minRatio = minRatio;
        view.getViewTreeObserver().addOnPreDrawListener(this);
    }

    public void stop() {
        if (targetView != null) {
            targetView.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        visible = false;
    }

    @Override
    public boolean onPreDraw() {
        VisibilityInfo info = new VisibilityInfo(targetView);
        boolean now = targetView.isShown() && info.ratio > minRatio;
        if (now != visible) {
            visible = now;
            callback.onVisibilityChanged(info, now);
            if (now) {
                callback.onViewShown(targetView, info);
            } else {
                callback.onViewHidden(targetView, info);
            }
        }
        return true;
    }
}
