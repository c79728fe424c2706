package com.pelvavik.plugin;

/**
 * A load callback that knows its slot's handler.
 */
public abstract class SlotLoadCallback implements AdLoadCallback {
    public final AdLoadHandler handler;

    public SlotLoadCallback(AdLoadHandler handler) {
        this.handler = handler;
    }
}
