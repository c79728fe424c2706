package com.pelvavik.plugin;

import android.app.Activity;
import android.view.View;

import com.pelvavik.sdk.ads.jt.mob.ad.TemplateAd;
import com.pelvavik.sdk.ads.jt.mob.ad.TemplateAds;
import com.pelvavik.sdk.ads.jt.mob.ad.listener.RewardInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * The own platform's reward video: a template ad of the host SDK's template engine. Its
 * TemplateRewardListener hands the loaded ad here and its display events and reward on to the
 * ad's listener.
 */
public class TemplateRewardAdWrapper extends AdWrapperBase implements TemplateAdHost, AdListener, RewardVerifyListener {
    public TemplateAd templateAd;

    public TemplateRewardAdWrapper(AdContext adContext) {
        super(adContext);
    }

    /** Asks the template engine for the slot's reward ad; the result reaches the load's callback. */
    public boolean load() {
        TemplateAds.loadRewardAd(getContext(), adContext.slot.placement.placementId, new TemplateRewardListener(this));
        return true;
    }

    @Override
    public void onAdLoaded(TemplateAd ad, TemplateRewardListener bridge) {
        templateAd = ad;
        bridge.setListener(this);
        bridge.setRewardListener(this);
        adContext.callback.onAdLoaded(this);
    }

    @Override
    public void onLoadError(int code, String message) {
        adContext.callback.onError(code, message);
    }

    @Override
    public boolean show(Activity activity) {
        templateAd.show(activity);
        return true;
    }

    @Override
    public void onAdShow() {
        onShow();
    }

    @Override
    public void onAdClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onAdClose() {
        if (listener != null) {
            listener.onAdClose();
        }
    }

    @Override
    public void onError(int code, String message) {
        if (listener != null) {
            listener.onError(code, message);
        }
    }

    @Override
    public void onShowError(int code, String message) {
        onError(code, message);
    }

    /** The video has played to its end and earned its reward. */
    @Override
    public void onRewardVerify(RewardInfo info) {
        if (listener != null) {
            listener.onVideoAdComplete();
            listener.onReward(null);
        }
    }

    @Override
    public View getAdView() {
        return null;
    }

    @Override
    public int getEcpm() {
        return 0;
    }

    @Override
    public int getInteractionType() {
        return 0;
    }

    @Override
    public Map getExtraInfo() {
        return new HashMap<>();
    }
}
