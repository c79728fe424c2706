package com.pelvavik.plugin;

import com.pelvavik.fusionsdk.ads.nativ.NativeAd;

/** Passes a shown ad's show, click and close to the host's listener; its errors are not the host's. */
public abstract class HostAdEventForwarder implements NativeAdListener, DrawAdListener {
    public NativeAd.NativeAdListener listener;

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

    @Override
    public void onError(int code, String message) {
    }
}
