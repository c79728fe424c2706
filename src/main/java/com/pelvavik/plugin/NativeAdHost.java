package com.pelvavik.plugin;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;

import java.util.List;

/** Loads a Kuaishou native ad for the slot posId and hands it, as a NativeAdWrapper over KsAdHost, to the callback. */
public class NativeAdHost implements KsLoadManager.NativeAdListener {
    public final AdContext adContext;
    public final String posId;
    public final AdListLoadListener callback;

    public NativeAdHost(AdContext adContext, String posId, AdListLoadListener callback) {
        this.adContext = adContext;
        this.posId = posId;
        this.callback = callback;
    }

    public void load(KsScene scene) {
        KsManager.getInstance().loadNativeAd(scene, this);
    }

    @Override
    public void onNativeAdLoad(List<KsNativeAd> ads) {
        AdLoadListener listener = new NativeAdCallback(this);
        listener.onAdLoaded(ads == null || ads.isEmpty() ? null
                : new NativeAdWrapper(adContext, new KsAdHost(adContext.context, ads.get(0))));
    }
}
