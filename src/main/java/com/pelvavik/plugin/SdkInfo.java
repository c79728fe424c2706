package com.pelvavik.plugin;

/**
 * The plug-in's version.
 */
public class SdkInfo {
    public static int getOriginalVersion() {
        return 310084;
    }
}
