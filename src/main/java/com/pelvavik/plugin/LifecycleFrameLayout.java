package com.pelvavik.plugin;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * An empty child that a native ad puts into its container to hear it attached to and detached from
 * its window.
 */
public class LifecycleFrameLayout extends FrameLayout {
    public ViewLifecycleCallback listener;

    public LifecycleFrameLayout(Context context) {
        super(context);
    }

    public void setViewLifeCycleListener(ViewLifecycleCallback listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null) {
            listener.onAttached();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (listener != null) {
            listener.onDetached();
        }
    }
}
