package com.pelvavik.plugin;

import java.io.Serializable;

/**
 * An app download that a CacheManager keeps, known by its URL.
 */
public class CacheEntry implements Serializable {
    public final String url;

    public CacheEntry(String url) {
        this.url = url;
    }
}
