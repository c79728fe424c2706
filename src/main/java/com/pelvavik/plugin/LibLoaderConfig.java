package com.pelvavik.plugin;

/**
 * Settings a library loader is created with.
 */
public class LibLoaderConfig {
}
