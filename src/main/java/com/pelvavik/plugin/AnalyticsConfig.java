package com.pelvavik.plugin;

/**
 * The analytics settings: when and how much it flushes, and what it does.
 */
public class AnalyticsConfig {
    public boolean enableLog;
    public int flushMaxSize;
    public int flushBulkSize;
    public long flushInterval;
    public long intervalMs;
    public boolean persistenceEnabled;
    public boolean eventEnabled = true;
    public boolean autoFlushEnabled = true;

    public void setFlushMaxSize(int size) {
        flushMaxSize = size;
    }

    public void setFlushBulkSize(int size) {
        flushBulkSize = size;
    }

    public void setFlushInterval(long interval) {
        flushInterval = interval;
    }
}
