package com.pelvavik.plugin;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The tasks of a CacheManager's entries, by URL.
 */
public class EntryStore extends ConcurrentHashMap<String, DownloadTask> {
    public void delete(CacheEntry entry) {
        remove(entry.url);
    }
}
