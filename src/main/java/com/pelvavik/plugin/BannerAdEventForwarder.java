/*
 * Relays click, close and show events from the base banner listener to the public BannerAdListener
 * held by the banner implementation. Each event is skipped when no listener is set.
 */
package com.pelvavik.plugin;

import com.pelvavik.fusionsdk.ads.banner.BannerAdListener;

/**
 * Forwards banner ad events to the holder's listener.
 */
public class BannerAdEventForwarder extends BannerListenerBase {
    public final BannerAdImpl adHolder;
    
    public BannerAdEventForwarder(BannerAdImpl holder, BannerEventCallback callback) {
        super(callback);
        adHolder = holder;
    }

    @Override
    public void onAdClicked() {
        // The listener is read when the event fires, so one set or replaced after construction
        // still receives later events.
        BannerAdImpl holder = adHolder;
        BannerAdListener listener = holder.listener;
        if (listener != null) {
            // Only clicks pass the holder's bannerAd; close and show carry no argument.
            listener.onAdClicked(holder.bannerAd);
        }
    }

    @Override
    public void onAdClose() {
        BannerAdListener listener = adHolder.listener;
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    @Override
    public void onAdShow() {
        BannerAdListener listener = adHolder.listener;
        if (listener != null) {
            listener.onAdShow();
        }
    }
}
