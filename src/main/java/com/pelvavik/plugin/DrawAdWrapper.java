package com.pelvavik.plugin;

import android.view.ViewGroup;

import com.pelvavik.fusionsdk.ads.nativ.NativeAd;
import com.pelvavik.fusionsdk.ads.video.NativeExpressVideoAd;

/** The host's draw ad over an internal one: shown in the host's container, its events to the host's listener. */
public class DrawAdWrapper extends HostAdEventForwarder implements NativeExpressVideoAd {
    public final WrappedAdImpl ad;

    public DrawAdWrapper(DrawAdListenerAdapter adapter, WrappedAdImpl ad) {
        this.ad = ad;
        ad.listenTo(this);
    }

    @Override
    public void showAd(ViewGroup container) {
        ad.show(null, container);
    }

    @Override
    public void setAdInteractionListener(NativeAd.NativeAdListener listener) {
        this.listener = listener;
    }
}
