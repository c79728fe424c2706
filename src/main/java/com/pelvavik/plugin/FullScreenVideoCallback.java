package com.pelvavik.plugin;

/** A full-screen video's events as its host wrapper takes them. */
public interface FullScreenVideoCallback extends FullScreenAdCallback {
    void onAdShow();
}
