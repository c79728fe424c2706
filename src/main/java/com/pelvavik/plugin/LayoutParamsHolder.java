package com.pelvavik.plugin;

/**
 * The size, in pixels, that a component is laid out for.
 */
public class LayoutParamsHolder {
    public int width;
    public int height;

    public LayoutParamsHolder(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
