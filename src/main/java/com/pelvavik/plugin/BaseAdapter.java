package com.pelvavik.plugin;

import android.content.Context;

/**
 * The base of the platforms' services: init keeps what it is given.
 */
public abstract class BaseAdapter implements AdService {
    public Context context;
    public String appId;
    public String appName;

    @Override
    public void init(Context context, String appId, String appName, InitCallback callback) {
        this.context = context;
        this.appId = appId;
        this.appName = appName;
    }
}
