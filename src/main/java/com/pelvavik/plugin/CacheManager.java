package com.pelvavik.plugin;

/**
 * Downloads apps into the cache folder, each shown in a notification, and keeps their tasks.
 */
public class CacheManager extends BaseDownloadManager {
    public final EntryStore entryStore = new EntryStore();

    @Override
    public BaseDownloadListener createListener() {
        return new DownloadDispatcher();
    }

    /** A new idle task of the entry; its store id and file are those of the entry's earlier tasks. */
    public DownloadTask getDownloadTask(CacheEntry entry) {
        DownloadRequest task = new CacheFileManager().buildDownloadTask(0, entry.url);
        task.getModel().showNotification = true;
        return task;
    }
}
