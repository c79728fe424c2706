package com.pelvavik.plugin;

import android.view.ViewGroup;

/**
 * Takes a destroyed native ad's widget container out of its parent.
 */
public class WidgetRemover implements Runnable {
    public final NativeAdView owner;
    public final ViewGroup parent;

    public WidgetRemover(NativeAdView owner, ViewGroup parent) {
        this.owner = owner;
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.removeView(owner.widgetContainer);
    }
}
