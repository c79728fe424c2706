package com.pelvavik.plugin;

/**
 * The host's app-download listener of a native ad (AdViewApi); the ad keeps it.
 */
public interface DownloadListener {
}
