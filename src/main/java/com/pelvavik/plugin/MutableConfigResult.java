package com.pelvavik.plugin;

import java.util.HashMap;

/**
 * The global config's key/value pairs, and whether a cached config exists.
 */
public class MutableConfigResult extends ConfigResult {
    public final HashMap values = new HashMap();
    public boolean cached;

    public MutableConfigResult(Object data, String version) {
        super(data, version);
    }
}
