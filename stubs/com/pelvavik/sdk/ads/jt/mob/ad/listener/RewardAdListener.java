/* Stand-in for the host ad SDK's API (the maker's, loaded by the host app): only what the plug-in uses. */
package com.pelvavik.sdk.ads.jt.mob.ad.listener;

import com.pelvavik.sdk.ads.jt.mob.ad.TemplateAd;

public interface RewardAdListener {
    void onAdClicked();

    void onAdClosed();

    void onAdExposure();

    void onAdExposureFailed(int code, String message);

    void onAdLoaded(TemplateAd ad);

    void onAdSkipped();

    void onLoadError(int code, String message);

    void onResourceReady();

    void onRewardVerify(RewardInfo info);

    void onShowError(int code, String message);
}
