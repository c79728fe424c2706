/*
 * Holds the one shared AdRegistry, created when the class loads.
 */
package com.pelvavik.plugin;

public class AdRegistryHolder {
    public static final AdRegistry instance = new AdRegistry();
}
