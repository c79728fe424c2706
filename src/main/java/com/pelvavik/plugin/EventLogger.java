/*
 * Gathers small static helpers: file deletion, a log switch read by the analytics, debug and info
 * logging, JSON puts that both forward to CommonUtils, and dp and screen-size conversions from the
 * context's display metrics.
 */
package com.pelvavik.plugin;

import java.io.File;

import android.content.Context;

/**
 * Shared static helpers.
 */
public class EventLogger {

    public static void deleteFile(String path) {
        new File(path).delete();
    }

    /** Read by the analytics: whether it logs its own steps. */
    public static boolean logEnabled;

    public static boolean isLogEnabled() {
        return logEnabled;
    }

    public static void log(String tag, String message) {
        // String.valueOf turns a null message into "null", since Log.d takes the message as text.
        android.util.Log.d(tag, String.valueOf(message));
    }

    /** Logs an event with its parameters. */
    public static void log(String event, java.util.Map params) {
        // The map is joined into the message through its toString, so it needs no special format.
        android.util.Log.i("EventLogger", event + " " + params);
    }

    public static void logEvent(String event, java.util.HashMap params) {
        log(event, params);
    }

    public static void putJson(org.json.JSONObject json, String key, Object value) {
        CommonUtils.putJson(json, key, value);
    }

    public static void put(org.json.JSONObject json, String key, Object value) {
        CommonUtils.putJson(json, key, value);
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, which is 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
