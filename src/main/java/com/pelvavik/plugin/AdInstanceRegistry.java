/*
 * Holds one static, thread-safe raw map shared by all code in the process.
 */
package com.pelvavik.plugin;

import java.util.concurrent.ConcurrentHashMap;

public class AdInstanceRegistry {
    public static final ConcurrentHashMap instances = new ConcurrentHashMap();
}
