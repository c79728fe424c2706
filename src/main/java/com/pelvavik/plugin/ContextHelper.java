package com.pelvavik.plugin;

import android.content.Context;

/**
 * Cleans up after the app downloads: each failed one is removed with its file (CacheCleanupTask).
 */
public class ContextHelper implements Runnable {
    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        for (DownloadTask task : CacheManagers.manager.entryStore.values()) {
            if (task.getStatus() == DownloadStatus.ERROR) {
                new CacheCleanupTask(new CacheCleanupRequest(task.bean)).run();
            }
        }
    }
}
