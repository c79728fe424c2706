/* Stand-in for the host ad SDK's API (the maker's, loaded by the host app): only what the plug-in uses. */
package com.pelvavik.fusionsdk.api;

import com.pelvavik.fusionsdk.ads.banner.BannerAd;
import com.pelvavik.fusionsdk.ads.nativ.NativeAd;
import com.pelvavik.fusionsdk.ads.splash.SplashAd2;
import com.pelvavik.fusionsdk.ads.video.FullScreenVideoAd;

public interface FusionAdNative {
    interface BannerAdLoadListener {
        void onError(int code, String message);

        void onBannerAdLoad(BannerAd ad);
    }

    /** The splash loaded, then its clicks and exposure. */
    interface SplashAdLoadListener {
        void onError(int code, String message);

        void onSplashAdLoad(SplashAd2 ad);

        void onAdClicked();

        void onAdExposure();
    }

    interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(RewardVideoAd ad);
    }

    /** The full-screen video loaded, then its events. */
    interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(FullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onAdShow();

        void onAdClicked();

        void onAdClose();

        void onVideoComplete();
    }

    interface NativeAdLoadListener {
        void onError(int code, String message);

        void onNativeAdLoad(NativeAd ad);
    }
}
