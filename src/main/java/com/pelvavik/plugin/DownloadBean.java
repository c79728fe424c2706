package com.pelvavik.plugin;

/**
 * An app to download: its URL, name and icon URL (may be null).
 */
public class DownloadBean extends CacheEntry {
    public final String appName;
    public final String iconUrl;

    public DownloadBean(String url, String appName, String iconUrl) {
        super(url);
        this.appName = appName;
        this.iconUrl = iconUrl;
    }
}
