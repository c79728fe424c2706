/*
 * The constructor subscribes this object to the internal ad's events, and the inherited forwarder
 * passes them to the listener the host sets. Title, view registration and app info are read from
 * the platform ad inside.
 */
package com.pelvavik.plugin;

import android.view.View;
import android.view.ViewGroup;

import com.pelvavik.fusionsdk.ads.nativ.NativeAd;
import com.pelvavik.sdk.ads.interfaces.NativeADAppMiitInfo;

import java.util.List;

/** The host's native ad over an internal one: its views, its app's compliance info and its events. */
public class FusionNativeAd extends HostAdEventForwarder implements NativeAd {
    public final WrappedAdImpl ad;

    public FusionNativeAd(WrappedAdImpl ad) {
        this.ad = ad;
        ad.listenTo(this);
    }

    @Override
    public String getTitle() {
        return ad.ad.adContext.title;
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews) {
        ad.ad.registerViewForInteraction(container, clickViews);
    }

    @Override
    public void setNativeAdListener(NativeAd.NativeAdListener listener) {
        this.listener = listener;
    }

    @Override
    public NativeADAppMiitInfo getAppMiitInfo() {
        AppInfoProvider info = ad.ad.getAppInfo();
        // Null when the platform ad gives no app info; otherwise an adapter over it.
        return info != null ? new AppMiitInfoAdapter(this, info) : null;
    }
}
