package com.pelvavik.plugin;

/**
 * What a config gives its readers at one moment.
 */
public class ConfigResult {
    public final Object data;
    public final String version;

    public ConfigResult(Object data, String version) {
        this.data = data;
        this.version = version;
    }
}
