package com.pelvavik.plugin;

/**
 * The values an {@link AdParams} is copied from.
 */
public class AdParamsBuilder {
    public String placementId;
    public String title;
    public boolean isTest;
    public String description;
    public String imageUrl;
    public String videoUrl;
    public String packageName;
    public String appName;
}
