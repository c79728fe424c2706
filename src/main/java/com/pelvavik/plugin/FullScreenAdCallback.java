/*
 * A full-screen ad's click, video-completion and cached events, on top of the base interaction
 * callbacks.
 */
package com.pelvavik.plugin;

public interface FullScreenAdCallback extends AdInteractionBase {
    void onAdClicked();

    void onVideoAdComplete();

    void onFullScreenVideoCached();
}
