package com.pelvavik.plugin;

import android.content.Context;

import java.io.File;

/**
 * A task filter that works with one native library file.
 */
public abstract class BaseLibLoader implements TaskFilter {
    public final Context context;
    public final LibLoaderConfig config;
    public final File libFile;

    public BaseLibLoader(Context context, LibLoaderConfig config, File libFile) {
        this.context = context;
        this.config = config;
        this.libFile = libFile;
    }
}
