package com.pelvavik.plugin;

/** A banner load's result: the internal banner, or the error. */
public interface InnerBannerLoadListener extends BannerEventCallback {
    void onBannerLoaded(BannerAdImpl bannerAd);
}
