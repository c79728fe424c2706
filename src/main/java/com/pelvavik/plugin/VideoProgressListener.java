package com.pelvavik.plugin;

/** A video's progress, in ms. */
public interface VideoProgressListener {
    void onProgress(long duration, long current);
}
