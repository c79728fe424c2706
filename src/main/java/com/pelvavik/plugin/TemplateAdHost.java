package com.pelvavik.plugin;

import com.pelvavik.sdk.ads.jt.mob.ad.TemplateAd;

/** Takes a template ad's load result, with the listener that bridges its events. */
public interface TemplateAdHost {
    void onAdLoaded(TemplateAd ad, TemplateRewardListener listener);

    void onLoadError(int code, String message);
}
