/*
 * Load handler for one slot, whose readiness is judged by the owning SlotAdManager's cache.
 */
package com.pelvavik.plugin;

public class SlotController extends AdLoadHandler {
    public final SlotAdManager owner;

    public SlotController(SlotAdManager manager, AdSlot adSlot, VideoAdCallback videoAdCallback) {
        super(adSlot, videoAdCallback);
        this.owner = manager;
    }

    @Override
    public boolean isReady() {
        // Ready only when the manager has a cache and it holds an ad; a missing cache counts as
        // not ready. CheckIdleTask uses this result to decide whether to fire a load timeout.
        AdCache cache = this.owner.cache;
        return cache != null && cache.hasCachedAd();
    }
}
