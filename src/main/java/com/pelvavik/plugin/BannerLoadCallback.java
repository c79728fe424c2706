/*
 * Relays internal banner load results to a public BannerAdLoadListener. A loaded BannerAdImpl is
 * wrapped in FusionBannerAdWrapper before delivery, and errors pass through with their code and
 * message unchanged.
 */
package com.pelvavik.plugin;

import com.pelvavik.fusionsdk.api.FusionAdNative;

public class BannerLoadCallback implements InnerBannerLoadListener {
    public FusionAdNative.BannerAdLoadListener listener;

    public BannerLoadCallback(FusionAdNative.BannerAdLoadListener bannerAdLoadListener) {
        this.listener = bannerAdLoadListener;
    }

    @Override
    public void onBannerLoaded(BannerAdImpl bannerAd) {
        // The field is read once into a local, so the null check and the call see the same
        // listener. With no listener, the result is dropped.
        FusionAdNative.BannerAdLoadListener bannerAdLoadListener = this.listener;
        if (bannerAdLoadListener != null) {
            bannerAdLoadListener.onBannerAdLoad(new FusionBannerAdWrapper(bannerAd));
        }
    }

    @Override
    public void onError(int code, String message) {
        FusionAdNative.BannerAdLoadListener bannerAdLoadListener = this.listener;
        if (bannerAdLoadListener != null) {
            bannerAdLoadListener.onError(code, message);
        }
    }
}
