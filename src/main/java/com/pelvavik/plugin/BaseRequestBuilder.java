package com.pelvavik.plugin;

import java.util.Map;

import org.json.JSONObject;

/**
 * Builds a JSON of categories: each category's collected values, then its provider's payload.
 */
public abstract class BaseRequestBuilder {
    public final JSONObject json = new JSONObject();
    public DeviceInfoProvider provider;

    public abstract JSONObject buildRequestJson();

    public void putCategory(JSONObject target, DeviceInfoCategory category, Map values) {
        JSONObject payload = new JSONObject(values);
        if (provider != null) {
            provider.provide(category, payload);
        }
        CommonUtils.putJson(target, category.name(), payload);
    }
}
