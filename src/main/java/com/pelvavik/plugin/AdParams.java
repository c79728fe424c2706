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

    public AdParams(AdParamsBuilder obj) {
        this.placementId = obj.placementId;
        this.title = obj.title;
        this.isTest = obj.isTest;
        this.description = obj.description;
        this.imageUrl = obj.imageUrl;
        this.videoUrl = obj.videoUrl;
        this.packageName = obj.packageName;
        this.appName = obj.appName;
    }
}
