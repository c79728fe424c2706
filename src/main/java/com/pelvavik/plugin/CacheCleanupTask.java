/*
 * Runnable that removes one cache entry. It deletes the entry record from the shared manager's
 * store, cancels the entry's download by its model id and deletes the downloaded file if there is
 * one.
 */
package com.pelvavik.plugin;

import java.io.File;

public class CacheCleanupTask implements Runnable {
    public final CacheCleanupRequest task;
    
    public CacheCleanupTask(CacheCleanupRequest task) {
        this.task = task;
    }

    @Override
    public void run() {
        CacheManager manager = CacheManagers.manager;
        CacheEntry cache = task.entry;
        
        try {
            // All steps share one catch, so a failure in any step silently skips those after it; a
            // failed record delete, for example, leaves the download running and the file in
            // place.
            manager.entryStore.delete(cache);
            DownloadTask downloadTask = manager.getDownloadTask(cache);
            AppHolder.cancelDownload(downloadTask.getModel().id);
            File cacheFile = downloadTask.getModel().getFile();
            if (cacheFile != null) {
                EventLogger.deleteFile(cacheFile.getPath());
            }
        } catch (Throwable e) {
            // Empty catch
        }
    }
}
