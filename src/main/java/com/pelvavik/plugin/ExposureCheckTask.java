package com.pelvavik.plugin;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs after the layout of a native ad's container that came on screen: while it still shows, puts
 * the widget container at the bottom of the container's largest FrameLayout and reports the exposure.
 */
public class ExposureCheckTask implements Runnable {
    public final NativeAdView owner;
    public final ViewGroup container;

    public ExposureCheckTask(NativeAdView owner, ViewGroup container) {
        this.owner = owner;
        this.container = container;
    }

    @Override
    public void run() {
        if (owner.exposureMonitor.targetView != container || !container.isShown()) {
            return;
        }
        ViewGroup widget = owner.widgetContainer;
        if (widget != null && widget.getParent() == null) {
            List<FrameLayout> frames = new ArrayList<>();
            owner.collectFrameLayouts(container, frames);
            FrameLayout target = null;
            for (FrameLayout frame : frames) {
                if (target == null || frame.getWidth() * frame.getHeight() > target.getWidth() * target.getHeight()) {
                    target = frame;
                }
            }
            if (target != null) {
                target.addView(widget, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            }
        }
        owner.adController.onShow();
    }
}
