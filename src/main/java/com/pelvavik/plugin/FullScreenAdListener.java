/*
 * Joins the generic ad event listener with full-screen callbacks, redeclaring the click and
 * video-cached methods.
 */
package com.pelvavik.plugin;

public interface FullScreenAdListener extends AdEventListener, FullScreenAdCallback {
    @Override
    void onAdClicked();

    @Override
    void onFullScreenVideoCached();
}
