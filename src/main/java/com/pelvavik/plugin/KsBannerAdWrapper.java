/*
 * Adapts a KsBannerAd to AdWrapperBase. The banner view is built once in the constructor and
 * returned by getAdView. Price comes from the ad itself, while interaction type, extra info and
 * bidding results go through AppHolder helpers. Validity needs a non-null ad plus the base check,
 * and canShow depends only on AppHolder's judgement of the activity.
 */
package com.pelvavik.plugin;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsBannerAd;

import java.util.Map;

public class KsBannerAdWrapper extends AdWrapperBase {
    public final KsBannerAd ksBannerAd;
    public final View adView;

    public KsBannerAdWrapper(@NonNull AdContext adContext, @NonNull KsBannerAd ksBannerAd) {
        super(adContext);
        this.ksBannerAd = ksBannerAd;
        // super(adContext) has already run, so getContext is usable here. getView gets a new
        // KsBannerInteractionListener bound to this wrapper and a play config with video sound
        // disabled.
        this.adView = ksBannerAd.getView(getContext(), new KsBannerInteractionListener(this), new KsAdVideoPlayConfig.Builder().videoSoundEnable(false).build());
    }

    @Override
    public void showAd(@Nullable Activity activity, @Nullable ViewGroup viewGroup) {
        super.showAd(activity, viewGroup);
    }

    @Override
    public void sendBiddingResult(AdResponse response) {
        // The response is handed to AppHolder together with the underlying ad rather than handled
        // here.
        AppHolder.sendBiddingResult(this.ksBannerAd, response);
    }

    @Override
    public View getAdView() {
        return this.adView;
    }

    @Override
    public int getEcpm() {
        return this.ksBannerAd.getECPM();
    }

    @Override
    public int getInteractionType() {
        return AppHolder.getInteractionType(this.ksBannerAd);
    }

    @Override
    public Map getExtraInfo() {
        KsBannerAd ksBannerAd = this.ksBannerAd;
        return ksBannerAd != null ? AppHolder.getExtraInfo(ksBannerAd) : null;
    }

    @Override
    public boolean isValid() {
        return this.ksBannerAd != null ? super.isValid() : false;
    }

    @Override
    public boolean canShow(Activity activity) {
        return AppHolder.isActivityValid(activity);
    }
}
