package com.pelvavik.plugin;

/**
 * Takes a value to keep under a key.
 */
public interface ValueListener {
    void onValue(String key, Object value);
}
