/*
 * Each of its five callbacks goes straight to the host's fusion listener; only video completion
 * changes name, becoming onVideoComplete.
 */
package com.pelvavik.plugin;

import com.pelvavik.fusionsdk.api.FusionAdNative;

/** The host's full-screen video (its fusion API): the events go to the listener it was loaded with. */
public class FusionFullScreenVideoAd extends FullScreenVideoAdBase {
    /**
     * Set once at construction and called without a null check, so it must not be null.
     */
    public final FusionAdNative.FullScreenVideoAdListener listener;

    public FusionFullScreenVideoAd(FullScreenVideoAdImpl ad, FusionAdNative.FullScreenVideoAdListener listener) {
        super(ad);
        this.listener = listener;
    }

    @Override
    public void onAdClicked() {
        listener.onAdClicked();
    }

    @Override
    public void onFullScreenVideoCached() {
        listener.onFullScreenVideoCached();
    }

    @Override
    public void onAdShow() {
        listener.onAdShow();
    }

    @Override
    public void onAdClose() {
        listener.onAdClose();
    }

    @Override
    public void onVideoAdComplete() {
        listener.onVideoComplete();
    }
}
