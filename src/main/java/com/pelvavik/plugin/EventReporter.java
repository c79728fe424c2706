/*
 * Puts the event fields into one JSON object, adds device info built fresh for each report, and
 * passes the text to ReportSender.
 */
package com.pelvavik.plugin;

import org.json.JSONObject;

/**
 * Reports an event to the back end, with the device info.
 */
public class EventReporter {
    public void report(String type, String event, JSONObject extra, Object params, String data) {
        JSONObject report = new JSONObject();
        CommonUtils.putJson(report, "type", type);
        CommonUtils.putJson(report, "event", event);
        CommonUtils.putJson(report, "extra", extra);
        CommonUtils.putJson(report, "params", params);
        CommonUtils.putJson(report, "data", data);
        // A new DeviceInfoBuilder for each call, so each report carries device info read at that
        // moment.
        CommonUtils.putJson(report, "device", new DeviceInfoBuilder().getDeviceInfo());
        ReportSender.send(report.toString());
    }
}
