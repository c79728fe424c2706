package com.pelvavik.plugin;

import android.content.Context;

/**
 * One load on a platform, made by its AdService for an AdContext.
 */
public interface AdAdapter {
    /** Starts loading the platform's slot (config) for the ad kind (adType); false when none started. */
    boolean load(Context context, String config, String adType);
}
