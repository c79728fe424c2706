package com.pelvavik.plugin;

public class SdkFlags {
    /** JD's SDK was initialised (once per process). */
    public static boolean initialized;
}
