package com.pelvavik.plugin;

import java.util.Map;

import org.json.JSONObject;

/**
 * Reports the platforms' (union SDKs') events to the back end.
 */
public class UnionReporter {
    public static void report(String event, Map params) {
        EventReporter reporter = AppHolder.reporter;
        if (reporter != null) {
            reporter.report("union", event, new JSONObject(params), null, null);
        }
    }
}
