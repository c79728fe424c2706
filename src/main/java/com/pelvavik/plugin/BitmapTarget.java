package com.pelvavik.plugin;

import android.view.ViewGroup;

/**
 * An image view and the container that its bitmap is fitted into.
 */
public class BitmapTarget {
    public final ViewGroup container;
    public final ImageAdView view;

    public BitmapTarget(ViewGroup container, ImageAdView view) {
        this.container = container;
        this.view = view;
    }
}
