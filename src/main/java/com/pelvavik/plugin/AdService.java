package com.pelvavik.plugin;

import android.content.Context;

/**
 * An ad platform: AdapterLoader creates it by class name, init initialises it, and each load asks
 * it for an adapter.
 */
public interface AdService {
    AdPlatform getPlatform();

    String getVersion();

    void init(Context context, String appId, String appName, InitCallback callback);

    /** The adapter of one load; it hands its ad or error to the AdContext's callback. */
    AdAdapter createAdapter(AdContext adContext);
}
