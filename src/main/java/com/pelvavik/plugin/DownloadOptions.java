package com.pelvavik.plugin;

import java.io.File;
import java.util.UUID;

/**
 * What to download and how: a URL into a folder, the file named after the URL (also its cache key).
 */
public class DownloadOptions extends AdTaskRecord {
    public int cacheType;
    public int priority;
    public boolean resumable;
    public boolean verifyFile;
    public boolean showNotification;

    public DownloadOptions(String url, File directory) {
        super(url, directory);
        filenameHolder.name = UUID.nameUUIDFromBytes(url.getBytes()).toString();
    }
}
