/*
 * Collects a report's key-value parameters in one map, which the constructor seeds with the
 * sub-event name.
 */
package com.pelvavik.plugin;

import java.util.HashMap;

/**
 * A report's parameters, starting with its sub-event name.
 */
public class ReportBuilder {
    public final HashMap<String, Object> params = new HashMap<>();

    public ReportBuilder(String subEventName) {
        params.put("subEventName", subEventName);
    }

    /**
     * Returns this so that puts can chain; a repeated key overwrites its value, subEventName
     * included.
     */
    public ReportBuilder put(String key, Object value) {
        params.put(key, value);
        return this;
    }
}
