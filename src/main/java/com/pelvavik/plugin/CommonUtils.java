package com.pelvavik.plugin;

/**
 * Shared static helpers.
 */
public class CommonUtils {
}
