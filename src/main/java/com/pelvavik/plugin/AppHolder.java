package com.pelvavik.plugin;

/**
 * Shared static helpers.
 */
public class AppHolder {
    /** Sends the plug-in's event reports; set by PluginServices.start. */
    public static EventReporter reporter;
}
