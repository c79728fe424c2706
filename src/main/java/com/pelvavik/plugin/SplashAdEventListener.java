package com.pelvavik.plugin;

/** A splash's clicks and exposure. */
public interface SplashAdEventListener {
    void onAdClicked();

    void onAdExposure();
}
