package com.pelvavik.plugin;

import android.content.Context;

import java.util.Map;

import org.json.JSONObject;

/**
 * Starts what the plug-in keeps from its own back end: init (SdkConfig.init) calls start once.
 */
public class PluginServices {
    /** The init setting that holds the back end's base address, ending in '/'. */
    public static final String BACKEND_URL = "backend_url";

    public static ConfigCache config;
    public static JsonConfigStore slotLimits;
    public static PushInfoLoader pushInfo;
    public static AnalyticsBase analytics;

    public static void start(Context context, Map settings) {
        NetworkResponder.baseUrl = (String) settings.get(BACKEND_URL);
        AdReportData.instance.values.putAll(settings);
        CacheHolder.start(context);
        AppHolder.reporter = new EventReporter();
        config = new ConfigCache();
        fetch(config, "config", null);
        slotLimits = new JsonConfigStore();
        pushInfo = new PushInfoLoader(new PushInfoStore());
        pushInfo.load();
        analytics = new AnalyticsBase(context, new AnalyticsConfig()) {
        };
    }

    /** Posts the query to the back end's path and hands the answer to the loader with the query. */
    public static void fetch(AdLoader loader, String path, JSONObject query) {
        NetworkResponder.INSTANCE.request(path, query == null ? "" : query.toString(), new ResponseCallback() {
            @Override
            public void onResponse(Object response) {
                loader.onResponse(query, response);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
            }
        });
    }
}
