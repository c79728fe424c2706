package com.pelvavik.plugin;

import android.content.Context;

/**
 * The entry point of the plug-in's native library; callable once the library is loaded.
 */
public class NativeCalls {
    public static native Object invoke(Context context, String first, String second);
}
