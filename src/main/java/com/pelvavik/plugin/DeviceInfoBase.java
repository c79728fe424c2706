/*
 * Exposes the request builder under device-info names: building the request JSON means returning
 * what a subclass's getDeviceInfo gives, and adding a category forwards to putCategory.
 */
package com.pelvavik.plugin;

import java.util.Map;

import org.json.JSONObject;

/**
 * The request builder under the names that device info uses.
 */
public abstract class DeviceInfoBase extends BaseRequestBuilder {
    /**
     * The same object as the inherited json field, taken when the instance is built, so writes
     * through either name land in one JSON.
     */
    public final JSONObject deviceInfo = json;

    public abstract JSONObject getDeviceInfo();

    @Override
    public JSONObject buildRequestJson() {
        return getDeviceInfo();
    }

    public void addCategory(JSONObject target, DeviceInfoCategory category, Map values) {
        putCategory(target, category, values);
    }
}
