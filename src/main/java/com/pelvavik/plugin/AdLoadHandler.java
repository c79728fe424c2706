package com.pelvavik.plugin;

/**
 * A slot's load as its callback sees it: whether an ad is ready, and whom to tell.
 */
public class AdLoadHandler {
    public final AdSlot slot;
    public final VideoAdCallback callback;

    public AdLoadHandler(AdSlot slot, VideoAdCallback callback) {
        this.slot = slot;
        this.callback = callback;
    }

    /** Whether an ad is ready without this load; none here. */
    public boolean isReady() {
        return false;
    }
}
