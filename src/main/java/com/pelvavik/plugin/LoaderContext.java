package com.pelvavik.plugin;

import android.content.Context;

/**
 * The context a loader was created with.
 */
public class LoaderContext {
    public final Context context;

    public LoaderContext(Context context) {
        this.context = context;
    }
}
