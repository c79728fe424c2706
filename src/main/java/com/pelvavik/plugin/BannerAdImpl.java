package com.pelvavik.plugin;

import com.pelvavik.fusionsdk.ads.banner.BannerAdListener;

/** The internal banner: its platform ad's show, click and close reach the host's listener. */
public class BannerAdImpl extends WrappedAdImpl {
    public BannerAdListener listener;
    /** The host's banner, handed with each click. */
    public FusionBannerAdWrapper bannerAd;

    public BannerAdImpl(AdWrapperBase ad, BannerEventCallback callback) {
        super(ad);
        ad.listener = new BannerAdEventForwarder(this, callback);
    }
}
