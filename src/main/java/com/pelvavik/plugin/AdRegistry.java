package com.pelvavik.plugin;

import java.util.EnumMap;
import java.util.Map;

/**
 * The registered platforms; read and change them under lock.
 */
public class AdRegistry {
    public final Object lock = new Object();
    public final Map<AdPlatform, AdService> adapters = new EnumMap<>(AdPlatform.class);
}
