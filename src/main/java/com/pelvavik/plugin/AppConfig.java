package com.pelvavik.plugin;

/**
 * The host app's own settings: its sub apps as a JSON array.
 */
public class AppConfig {
    public static final AppConfig instance = new AppConfig();

    public volatile String subApps;
}
