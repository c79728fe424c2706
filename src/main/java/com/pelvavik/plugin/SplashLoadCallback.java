package com.pelvavik.plugin;

/** A splash load's result: the loaded splash, or the error. */
public interface SplashLoadCallback extends AdErrorCallback {
    void onSplashLoad(SplashAdSource source);
}
