package com.pelvavik.plugin;

/**
 * An ad's image download: the ad, where the file lands and the longest side it is decoded at.
 */
public class DownloadRecord {
    public final LoadedAdInfo adInfo;
    public final String filePath;
    public final int maxSize;

    public DownloadRecord(LoadedAdInfo adInfo, String filePath, int maxSize) {
        this.adInfo = adInfo;
        this.filePath = filePath;
        this.maxSize = maxSize;
    }
}
