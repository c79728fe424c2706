/*
 * Base for an analytics client that owns a flush configuration, a task queue running on its own
 * thread, and a database adapter. The context constructor starts the queue thread, copies the
 * given configuration, and then creates the database adapter with this instance. Any failure there
 * is logged and leaves the instance partly built. The no-argument constructor sets up none of
 * this, so its helpers stay null.
 */
package com.pelvavik.plugin;

import android.content.Context;

public abstract class AnalyticsBase {
    public final AnalyticsConfig config = new AnalyticsConfig();
    public DataHelper dataHelper;
    public TaskQueue taskQueue;

    public DbAdapter dbAdapter;

    public AnalyticsBase() {
    }

    public void setFlushBulkSize(int size) {
        this.config.setFlushBulkSize(size);
    }

    public void setFlushMaxSize(int size) {
        this.config.setFlushMaxSize(size);
    }

    public long getFlushInterval() {
        return this.config.flushInterval;
    }

    public int getFlushBulkSize() {
        return this.config.flushBulkSize;
    }

    public int getFlushMaxSize() {
        return this.config.flushMaxSize;
    }

    /**
     * These three return fixed values and do not read the matching config flags.
     */
    public boolean isPersistenceEnabled() {
        return false;
    }

    public boolean isEventEnabled() {
        return true;
    }

    public boolean isAutoFlushEnabled() {
        return true;
    }

    public AnalyticsBase(Context context, AnalyticsConfig analyticsConfig) {
        try {
            this.dataHelper = DataHelper.getInstance();
            this.taskQueue = new TaskQueue();
            // The queue thread starts before the config is applied and before the database adapter
            // exists.
            new Thread(this.taskQueue, "SA.TaskQueueThread").start();
            this.applyConfig(analyticsConfig);
            dbAdapter = new DbAdapter(context, this);
            if (EventLogger.isLogEnabled()) {
                EventLogger.log("{初始化}", String.format(LocaleHolder.defaultLocale, "Initialized the instance of Sensors Analytics SDK with serverflush interval %d ms, flush bulkSize %d", this.getFlushInterval(), this.getFlushBulkSize()));
            }
        } catch (Throwable e) {
            EventLogger.log("{初始化}", e.getMessage());
        }
    }

    public void setFlushInterval(long interval) {
        this.config.setFlushInterval(interval);
    }

    /**
     * A null source leaves the config unchanged.
     */
    public void applyConfig(AnalyticsConfig source) {
        if (source != null) {
            this.config.enableLog = source.enableLog;
            this.config.setFlushMaxSize(source.flushMaxSize);
            this.config.setFlushBulkSize(source.flushBulkSize);
            this.config.setFlushInterval(source.flushInterval);
            this.config.persistenceEnabled = source.persistenceEnabled;
            this.config.eventEnabled = source.eventEnabled;
            this.config.autoFlushEnabled = source.autoFlushEnabled;
            this.config.intervalMs = source.intervalMs;
            // This second call runs after the flushInterval copy, so intervalMs is the last
            // interval applied.
            setFlushInterval(source.intervalMs);
        }
    }

    /**
     * Sets a static flag, so it changes logging for every instance, not only this one.
     */
    public void setEnableLog(boolean enabled) {
        EventLogger.logEnabled = enabled;
    }
}
