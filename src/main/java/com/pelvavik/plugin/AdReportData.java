package com.pelvavik.plugin;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The value collector: the values that requests and reports carry, by key (the host's init
 * settings among them). Asked for key/default pairs, it gives each key its value or the default.
 */
public class AdReportData {
    public static final AdReportData instance = new AdReportData();

    public final Map values = Collections.synchronizedMap(new HashMap());

    public Map getValues(String... keysAndDefaults) {
        HashMap result = new HashMap();
        for (int i = 0; i + 1 < keysAndDefaults.length; i += 2) {
            Object value = values.get(keysAndDefaults[i]);
            result.put(keysAndDefaults[i], value != null ? value : keysAndDefaults[i + 1]);
        }
        return result;
    }

    public Map collect(String... keysAndDefaults) {
        return getValues(keysAndDefaults);
    }

    /** The refresh intervals of bidding ads. */
    public final RefreshConfig config = new RefreshConfig();
}
