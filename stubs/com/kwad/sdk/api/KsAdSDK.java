/* Stand-in for the Kuaishou ad SDK (an ad service, not served by a registry): only what the plug-in uses. */
package com.kwad.sdk.api;

import android.content.Context;

import java.util.Collections;

/** The SDK's entry. Its loads answer at once, each with one ad built from the scene. */
public class KsAdSDK {
    private static String appId;

    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager() {
        public void loadBannerAd(KsScene scene, BannerAdListener listener) {
            listener.onBannerAdLoad(Collections.singletonList(new StandInAd(scene)));
        }

        public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
            listener.onRequestResult(1);
            listener.onInterstitialAdLoad(Collections.singletonList(new StandInAd(scene)));
        }

        public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
            listener.onRewardVideoAdLoad(Collections.singletonList(new StandInAd(scene)));
        }

        public void loadNativeAd(KsScene scene, NativeAdListener listener) {
            listener.onNativeAdLoad(Collections.singletonList(new StandInAd(scene)));
        }
    };

    public static void init(Context context, String appId) {
        KsAdSDK.appId = appId;
    }

    /** The load manager; none before init with an app id. */
    public static KsLoadManager getLoadManager() {
        return appId == null ? null : LOAD_MANAGER;
    }
}
