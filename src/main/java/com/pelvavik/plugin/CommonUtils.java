package com.pelvavik.plugin;

/**
 * Shared static helpers.
 */
public class CommonUtils {
    /** Puts the value under the key; a value that JSON refuses is left out. */
    public static void putJson(org.json.JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (Exception ignored) {
        }
    }
}
