package com.pelvavik.plugin;

/**
 * A listener that the host sets on a native ad (AdViewApi); the ad keeps it.
 */
public interface EventListener {
}
