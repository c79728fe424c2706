package com.pelvavik.plugin;

import android.content.Context;

/**
 * The analytics' store, made for one analytics instance.
 */
public class DbAdapter {
    public final Context context;
    public final AnalyticsBase analytics;

    public DbAdapter(Context context, AnalyticsBase analytics) {
        this.context = context;
        this.analytics = analytics;
    }
}
