package com.pelvavik.plugin;

/**
 * An ad's image download: the ad, where the file lands and the longest side it is decoded at.
 */
public class DownloadRecord {
    public final AdInfo2 adInfo;
    public final String filePath;
    public final int maxSize;

    public DownloadRecord(AdInfo2 adInfo, String filePath, int maxSize) {
        this.adInfo = adInfo;
        this.filePath = filePath;
        this.maxSize = maxSize;
    }
}
