package com.pelvavik.plugin;

/**
 * How a child component is placed in its parent view.
 */
public class ComponentParams {
    public final AdLayoutParams layoutParams;

    public ComponentParams(AdLayoutParams layoutParams) {
        this.layoutParams = layoutParams;
    }
}
