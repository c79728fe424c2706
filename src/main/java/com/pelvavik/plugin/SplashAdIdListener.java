package com.pelvavik.plugin;

/** Told each ad id that SplashEventDispatcher reports. */
public interface SplashAdIdListener {
    void onAdId(String adId);
}
