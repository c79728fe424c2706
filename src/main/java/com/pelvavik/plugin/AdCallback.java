package com.pelvavik.plugin;

/** An ad's display events. */
public interface AdCallback {
    void onAdShow();

    void onAdClose();
}
