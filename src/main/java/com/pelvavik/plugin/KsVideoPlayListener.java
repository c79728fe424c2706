/*
 * Forwards the SDK's native-ad video playback events to the owner's video callback. Ready maps to
 * onVideoLoad and start maps to onVideoAdStartPlay.
 */
package com.pelvavik.plugin;

import com.kwad.sdk.api.KsNativeAd;

public class KsVideoPlayListener implements KsNativeAd.VideoPlayListener {
    public final KsAdHost owner;

    public KsVideoPlayListener(KsAdHost owner) {
        this.owner = owner;
    }

    public void onVideoPlayComplete() {
        this.owner.videoCallback.onVideoAdComplete();
    }

    public void onVideoPlayError(int what, int extra) {
        // The SDK's extra code becomes a string message; for example, what 1 and extra -5 give
        // onVideoError(1, "-5").
        this.owner.videoCallback.onVideoError(what, String.valueOf(extra));
    }

    public void onVideoPlayPause() {
        this.owner.videoCallback.onVideoAdPaused();
    }

    public void onVideoPlayReady() {
        this.owner.videoCallback.onVideoLoad();
    }

    public void onVideoPlayResume() {
        this.owner.videoCallback.onVideoResume();
    }

    public void onVideoPlayStart() {
        this.owner.videoCallback.onVideoAdStartPlay();
    }
}
