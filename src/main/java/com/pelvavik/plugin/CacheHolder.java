package com.pelvavik.plugin;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A key/value store in SharedPreferences. INSTANCE keeps the global config (and push info,
 * template codes), instance the per-slot limits, each in its own files.
 */
public class CacheHolder {
    public static CacheHolder INSTANCE;
    public static CacheHolder instance;

    public final Context context;
    public final String prefix;

    public CacheHolder(Context context, String prefix) {
        this.context = context.getApplicationContext();
        this.prefix = prefix;
    }

    public static void start(Context context) {
        INSTANCE = new CacheHolder(context, "pv_cfg");
        instance = new CacheHolder(context, "pv_slot");
    }

    public String get(String file, String key, String defaultValue) {
        return context.getSharedPreferences(prefix + file, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    /** Writes at once when commit is true, else in the background. */
    public void put(String file, String key, String value, boolean commit) {
        SharedPreferences.Editor editor = context.getSharedPreferences(prefix + file, Context.MODE_PRIVATE).edit().putString(key, value);
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public String getString(String file, String key, String defaultValue) {
        return get(file, key, defaultValue);
    }

    public void putString(String file, String key, String value, boolean commit) {
        put(file, key, value, commit);
    }
}
