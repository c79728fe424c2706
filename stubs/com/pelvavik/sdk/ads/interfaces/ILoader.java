/* Stand-in for the host ad SDK's API (the maker's, loaded by the host app): only what the plug-in uses. */
package com.pelvavik.sdk.ads.interfaces;

import com.pelvavik.fusionsdk.api.FusionAdNative;
import com.pelvavik.fusionsdk.ads.video.NativeExpressVideoAdListener;
import com.pelvavik.sdk.ads.api.FullScreenVideoAd;
import com.pelvavik.sdk.ads.api.NativeExpressAd;

/** Loads one ad of a kind for the slot the values name, and tells the listener. */
public interface ILoader {
    void loadBannerAd(ValueSet slot, FusionAdNative.BannerAdLoadListener listener);

    void loadRewardVideoAd(ValueSet slot, FusionAdNative.RewardVideoAdListener listener);

    void loadFullScreenVideoAd(ValueSet slot, FullScreenVideoAd.FullScreenVideoAdListener listener);

    void loadFullScreenVideoAd(ValueSet slot, FusionAdNative.FullScreenVideoAdListener listener);

    void loadSplashAd(ValueSet slot, FusionAdNative.SplashAdLoadListener listener);

    /** Draw (video) ads. */
    void loadDrawAd(ValueSet slot, NativeExpressVideoAdListener listener);

    void loadNativeExpressAd(ValueSet slot, NativeExpressAd.NativeExpressAdListener listener);

    void loadNativeAd(ValueSet slot, FusionAdNative.NativeAdLoadListener listener);
}
