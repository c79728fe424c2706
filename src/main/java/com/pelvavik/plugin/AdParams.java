/*
 * Copies placement id, creative text, media URLs, test flag, package name and app name from a
 * builder at construction. Only packageName and appName are final; the other fields stay writable
 * afterwards.
 */
package com.pelvavik.plugin;

public class AdParams {
    public String placementId;
    public String title;
    public boolean isTest;
    public String description;
    public String imageUrl;
    public String videoUrl;
    public final String packageName;
    public final String appName;

    public AdParams(AdParamsBuilder builder) {
        this.placementId = builder.placementId;
        this.title = builder.title;
        this.isTest = builder.isTest;
        this.description = builder.description;
        this.imageUrl = builder.imageUrl;
        this.videoUrl = builder.videoUrl;
        this.packageName = builder.packageName;
        this.appName = builder.appName;
    }
}
