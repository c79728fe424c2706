package com.pelvavik.plugin;

import java.util.HashMap;
import java.util.Map;

/**
 * One operation on an ad that a view reports: its kind, the interaction it came from, its values.
 */
public class OpEvent {
    public final EventCategory category;
    public final InteractionMode mode;
    public final Map<String, Object> values = new HashMap<>();

    public OpEvent(EventCategory category, InteractionMode mode) {
        this.category = category;
        this.mode = mode;
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }
}
