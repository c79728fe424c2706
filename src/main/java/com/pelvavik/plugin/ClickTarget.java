package com.pelvavik.plugin;

/**
 * What a click on an action reaches.
 */
public interface ClickTarget {
    void onClicked();
}
