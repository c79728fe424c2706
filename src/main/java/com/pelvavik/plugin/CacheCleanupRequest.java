package com.pelvavik.plugin;

/**
 * The entry that a CacheCleanupTask removes.
 */
public class CacheCleanupRequest {
    public final CacheEntry entry;

    public CacheCleanupRequest(CacheEntry entry) {
        this.entry = entry;
    }
}
