package com.pelvavik.plugin;

import com.kwad.sdk.api.KsScene;

/** Loads a Kuaishou interstitial, which the host gets as a full-screen ad. */
public class KsInterstitialLoader {
    public final String tag = "KsInterstitialLoader";
    public final AdContext adContext;
    public final AdListLoadListener listener;

    public KsInterstitialLoader(AdContext adContext, AdListLoadListener listener) {
        this.adContext = adContext;
        this.listener = listener;
    }

    public void load(KsScene scene) {
        KsManager.getInstance().loadInterstitialAd(scene, new KsInterstitialListener(this));
    }
}
