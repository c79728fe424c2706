package com.pelvavik.plugin;

/**
 * The creatives' listener: every download starts, nothing follows.
 */
public class DefaultDownloadListener extends BaseDownloadListener {
}
