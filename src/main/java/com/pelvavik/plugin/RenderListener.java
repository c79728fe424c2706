package com.pelvavik.plugin;

/**
 * The host's render listener of a native ad (AdViewApi); the ad keeps it.
 */
public interface RenderListener {
}
