/*
 * Download manager for cache files. buildDownloadTask describes a resumable, verified download
 * with no notification, targeting a tmp file under the cache directory for a cache type.
 * startDownload enqueues such a request with a callback, and getCacheFile asks the request's
 * storage which file that URL maps to.
 */
package com.pelvavik.plugin;

import android.content.Context;

import java.io.File;

/**
 * 下载缓存管理器
 */
public class CacheFileManager extends BaseDownloadManager {
    
    @Override
    public BaseDownloadListener createListener() {
        return new DefaultDownloadListener();
    }
    
    public File getCacheFile(int cacheType, String url) {
        DownloadRequest task = buildDownloadTask(cacheType, url);
        File cacheFile = null;
        // Any failure in the storage lookup yields null rather than an exception.
        try {
            cacheFile = task.storage.getFile(task.source);
        } catch (Throwable t) {
            cacheFile = null;
        }
        return cacheFile;
    }
    
    public final DownloadRequest buildDownloadTask(int cacheType, String url) {
        Context context = AppHolder.context;
        // The tmp path depends only on the cache type, so every URL of one type is given the same
        // target file.
        File tempFile = new File(
            DownloadCacheManager.getCacheFile(context, cacheType), "tmp");
        DownloadOptions taskData = new DownloadOptions(url, tempFile);
        taskData.cacheType = cacheType;
        taskData.priority = 100;
        taskData.resumable = true;
        taskData.verifyFile = true;
        taskData.showNotification = false;
        return new DownloadRequest(taskData);
    }
    
    public void startDownload(int cacheType, String url, CacheCallback callback) {
        enqueue(buildDownloadTask(cacheType, url), callback);
    }
}
