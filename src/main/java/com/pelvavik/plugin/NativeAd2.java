package com.pelvavik.plugin;

/** A network's native ad. */
public interface NativeAd2 {
    void render();

    void destroy();

    boolean isValid();
}
