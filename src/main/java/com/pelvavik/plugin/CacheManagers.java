package com.pelvavik.plugin;

/**
 * The CacheManager whose entries are cleaned up.
 */
public class CacheManagers {
    public static CacheManager manager = DownloadManager.INSTANCE;
}
