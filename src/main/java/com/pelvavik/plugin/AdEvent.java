/*
 * Names the two ad events used here: an ad finished loading, or was clicked.
 */
package com.pelvavik.plugin;

public enum AdEvent {
    AD_LOADED,
    AD_CLICK;

    private AdEvent() {
    }
}
