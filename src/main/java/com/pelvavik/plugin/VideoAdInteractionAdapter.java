/*
 * Forwards a full-screen video's show, click, close and completion events to the host's
 * interaction listener, passing each only when that listener exists.
 */
package com.pelvavik.plugin;

import com.pelvavik.sdk.ads.api.FullScreenVideoAd;

/** Passes a full-screen video's events to the host's interaction listener (which has no cached event). */
public class VideoAdInteractionAdapter implements FullScreenVideoCallback {
    /**
     * This may be null; every forwarded event checks it first.
     */
    public final FullScreenVideoAd.AdInteractionListener listener;

    /**
     * Only the listener is kept; the ad argument is not stored.
     */
    public VideoAdInteractionAdapter(FullScreenVideoAdWrapper ad, FullScreenVideoAd.AdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdShow() {
        if (listener != null) listener.onAdShow();
    }

    @Override
    public void onAdClicked() {
        if (listener != null) listener.onAdClicked();
    }

    @Override
    public void onAdClose() {
        if (listener != null) listener.onAdClose();
    }

    /**
     * The host listener names this event onVideoComplete.
     */
    @Override
    public void onVideoAdComplete() {
        if (listener != null) listener.onVideoComplete();
    }

    /**
     * The cached event is accepted and dropped.
     */
    @Override
    public void onFullScreenVideoCached() {
    }
}
