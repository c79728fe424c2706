/*
 * The constructor links this wrapper and the internal banner both ways; the listener, show and
 * destroy go straight to the internal banner.
 */
package com.pelvavik.plugin;

import android.app.Activity;
import android.view.ViewGroup;

import com.pelvavik.fusionsdk.ads.banner.BannerAd;
import com.pelvavik.fusionsdk.ads.banner.BannerAdListener;

/** The host's banner over the internal one. */
public class FusionBannerAdWrapper implements BannerAd {
    public final BannerAdImpl bannerAd;

    public FusionBannerAdWrapper(BannerAdImpl bannerAd) {
        this.bannerAd = bannerAd;
        bannerAd.bannerAd = this;
    }

    @Override
    public void setBannerAdListener(BannerAdListener listener) {
        // The listener is stored on the internal banner, not here.
        bannerAd.listener = listener;
    }

    @Override
    public void showAd(Activity activity, ViewGroup container) {
        bannerAd.show(activity, container);
    }

    @Override
    public void destroy() {
        bannerAd.destroy();
    }
}
