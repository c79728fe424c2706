package com.pelvavik.plugin;

/**
 * An ad that a platform loaded, as AdLoadCallback receives it.
 */
public interface LoadedAd {
}
