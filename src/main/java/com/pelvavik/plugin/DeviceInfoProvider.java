package com.pelvavik.plugin;

import org.json.JSONObject;

/**
 * Adds a category's own payload to a request; INSTANCE is the value collector.
 */
public interface DeviceInfoProvider {
    AdReportData INSTANCE = AdReportData.instance;

    void provide(DeviceInfoCategory category, JSONObject payload);
}
