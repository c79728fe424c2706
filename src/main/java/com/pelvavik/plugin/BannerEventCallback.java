package com.pelvavik.plugin;

/** Where a banner's errors go. */
public interface BannerEventCallback extends AdErrorCallback {
}
