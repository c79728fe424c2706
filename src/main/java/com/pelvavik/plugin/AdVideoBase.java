/*
 * Callbacks through which a video ad reports its playback, its progress as current against total,
 * and its errors.
 */
package com.pelvavik.plugin;

/**
 * A video ad's playback events.
 */
public interface AdVideoBase {
    void onVideoAdStartPlay();

    void onVideoAdPaused();

    void onVideoResume();

    void onVideoAdComplete();

    void onVideoProgress(long current, long total);

    void onVideoError(int code, String message);
}
