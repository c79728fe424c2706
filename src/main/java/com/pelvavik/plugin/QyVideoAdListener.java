/*
 * Adapts the SDK's native-ad video listener to the host's video callback, mapping each SDK event
 * to one callback method and ignoring the ad argument.
 */
package com.pelvavik.plugin;

import com.mcto.sspsdk.IQyNativeAd;

/**
 * Forwards the SDK's video events to the host's video callback; events before its listener is set
 * are dropped.
 */
public class QyVideoAdListener implements IQyNativeAd.IQyVideoAdListener {
    public final QyAdHost host;

    public QyVideoAdListener(QyAdHost host) {
        this.host = host;
    }

    @Override
    public void onProgressUpdate(IQyNativeAd ad, long current, long duration) {
        VideoProgressListener progressListener = this.host.videoCallback.progressListener;
        if (progressListener != null) {
            // The arguments are passed as duration then current, the reverse of the SDK's order.
            // Progress is reported only when a progress listener is set.
            progressListener.onProgress(duration, current);
        }
    }

    public void onVideoAdComplete(IQyNativeAd ad) {
        this.host.videoCallback.onVideoAdComplete();
    }

    public void onVideoAdContinuePlay(IQyNativeAd ad) {
        // Continue-play maps to the resume callback.
        this.host.videoCallback.onVideoResume();
    }

    public void onVideoAdPaused(IQyNativeAd ad) {
        this.host.videoCallback.onVideoAdPaused();
    }

    public void onVideoAdStartPlay(IQyNativeAd ad) {
        this.host.videoCallback.onVideoAdStartPlay();
    }

    public void onVideoError(IQyNativeAd ad, int what, int extra) {
        // extra is turned into the string message.
        this.host.videoCallback.onVideoError(what, String.valueOf(extra));
    }

    public void onVideoLoad(IQyNativeAd ad) {
        this.host.videoCallback.onVideoLoad();
    }
}
