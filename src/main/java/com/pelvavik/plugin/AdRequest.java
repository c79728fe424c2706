package com.pelvavik.plugin;

/** A platform load's request: the platform's slot id and the slot. */
public class AdRequest {
    public final String posId;
    public final AdSlot params;

    public AdRequest(String posId, AdSlot params) {
        this.posId = posId;
        this.params = params;
    }
}
