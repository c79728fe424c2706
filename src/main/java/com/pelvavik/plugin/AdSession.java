package com.pelvavik.plugin;

/**
 * An ad shown from a slot: whether it came from the cache, and whether its bid ran out.
 */
public class AdSession {
    public AdSlot slot;
    public boolean fromCache;
    public boolean expired;
}
