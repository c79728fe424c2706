package com.pelvavik.plugin;

import com.mcto.sspsdk.IQyNativeAd;

/** iQiyi's native ad as the plug-in keeps it: its video events go to the video callback. */
public class QyAdHost {
    public final IQyNativeAd ad;
    public final NativeVideoCallback videoCallback = new NativeVideoCallback();

    public QyAdHost(IQyNativeAd ad) {
        this.ad = ad;
        ad.setVideoAdListener(new QyVideoAdListener(this));
    }
}
