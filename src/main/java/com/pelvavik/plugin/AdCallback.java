package com.pelvavik.plugin;

/**
 * Hears an ad shown and closed.
 */
public interface AdCallback {
    void onAdShow();

    void onAdClose();
}
