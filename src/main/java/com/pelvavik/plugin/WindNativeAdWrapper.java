package com.pelvavik.plugin;

import com.sigmob.windad.natives.WindNativeAdData;

/** Sigmob's native ad as the plug-in keeps it: its video events go to the media listener. */
public class WindNativeAdWrapper {
    public final WindNativeAdData ad;
    public final NativeVideoCallback mediaListener = new NativeVideoCallback();

    public WindNativeAdWrapper(WindNativeAdData ad) {
        this.ad = ad;
        ad.setMediaListener(new NativeVideoListener(this));
    }
}
