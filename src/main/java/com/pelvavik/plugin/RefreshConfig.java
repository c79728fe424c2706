package com.pelvavik.plugin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * How long a bidding ad of each placement lasts before it is refreshed, in ms, by placement id.
 */
public class RefreshConfig {
    public final Map<String, Long> refreshIntervals = new ConcurrentHashMap<>();
}
