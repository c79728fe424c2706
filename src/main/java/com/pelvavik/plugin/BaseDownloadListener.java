package com.pelvavik.plugin;

import java.io.File;

/**
 * A manager's say on its downloads: whether one starts, and what follows an error or a file.
 */
public class BaseDownloadListener {
    public boolean validate(DownloadTask task, CacheCallback callback) {
        return true;
    }

    /** False, and the file handed to the callback at once, when the task's file is already cached. */
    public boolean validateCore(CoreDownloadTask task, CacheCallback callback) {
        File cached = DownloadCacheManager.findCachedFile(task.storage, task.source, null);
        if (cached == null) {
            return true;
        }
        task.file = cached;
        task.status = DownloadStatus.COMPLETED;
        callback.onComplete(task, cached);
        return false;
    }

    public void onError(DownloadTask task, int errorCode, String message) {
    }

    public void onFileReady(DownloadTask task, File file) {
    }
}
