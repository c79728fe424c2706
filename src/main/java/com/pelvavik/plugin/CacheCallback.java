package com.pelvavik.plugin;

import java.io.File;

/**
 * Hears one download: its start, progress, file, errors and pauses.
 */
public interface CacheCallback {
    void onStart(DownloadTask task);

    void onError(DownloadTask task, int code, String message);

    void onProgress(DownloadTask task, long current, long total);

    void onComplete(DownloadTask task, File file);

    void onStateChanged(DownloadTask task, boolean active);
}
