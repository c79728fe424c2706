package com.pelvavik.plugin;

/**
 * A slot's ads kept for showing.
 */
public class SlotAdManager {
    public final AdCache cache = new AdCache();
}
