package com.pelvavik.plugin;

/** A network's native ad. */
public interface PlatformNativeAd {
    void render();

    void destroy();

    boolean isValid();
}
