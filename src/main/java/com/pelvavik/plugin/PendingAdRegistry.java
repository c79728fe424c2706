/*
 * Keeps the splash loads that are still pending in one shared concurrent map, by slot.
 */
package com.pelvavik.plugin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The pending splash loads, by slot. */
public class PendingAdRegistry {
    public static final Map<String, TimeoutState> pending = new ConcurrentHashMap<>();

    /**
     * ConcurrentHashMap rejects null keys, so a null key becomes the empty string.
     */
    public static String normalizeKey(String key) {
        return key == null ? "" : key;
    }
}
