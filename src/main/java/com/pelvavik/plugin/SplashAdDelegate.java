package com.pelvavik.plugin;

/** The internal splash as its host wrapper holds it (SplashAdImpl). */
public interface SplashAdDelegate {
}
