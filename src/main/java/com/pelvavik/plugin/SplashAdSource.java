package com.pelvavik.plugin;

/** A loaded splash as its load callback gets it (SplashAdImpl). */
public interface SplashAdSource extends SplashAdDelegate {
}
