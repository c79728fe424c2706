/*
 * Receives a template reward ad's events and routes them three ways. Load results always go to the
 * owning host, and display events go to the AdListener set through setListener. Reward
 * verification goes to a separate RewardVerifyListener. Display and reward events that arrive
 * before their listener is set are dropped, and skip and resource-ready events are ignored.
 */
package com.pelvavik.plugin;

import android.support.annotation.Nullable;

import com.pelvavik.sdk.ads.jt.mob.ad.TemplateAd;
import com.pelvavik.sdk.ads.jt.mob.ad.listener.RewardAdListener;
import com.pelvavik.sdk.ads.jt.mob.ad.listener.RewardInfo;

public final class TemplateRewardListener implements RewardAdListener {
    public AdListener listener;
    public final TemplateAdHost owner;
    public RewardVerifyListener rewardListener;

    public TemplateRewardListener(TemplateAdHost owner) {
        this.owner = owner;
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public void onAdClicked() {
        AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.onAdClicked();
        }
    }

    public void onAdClosed() {
        // The AdListener is used through its AdCallback and ErrorCallback types for the close,
        // show and exposure-failure events.
        AdCallback callback = this.listener;
        if (callback != null) {
            callback.onAdClose();
        }
    }

    public void onAdExposure() {
        AdCallback callback = this.listener;
        if (callback != null) {
            callback.onAdShow();
        }
    }

    public void onAdExposureFailed(int code, @Nullable String message) {
        ErrorCallback callback = this.listener;
        if (callback != null) {
            callback.onError(code, message);
        }
    }

    public void onAdLoaded(TemplateAd ad) {
        // The owner receives this listener along with the loaded ad.
        this.owner.onAdLoaded(ad, this);
    }

    public void onAdSkipped() {
    }

    public void onLoadError(int code, String message) {
        this.owner.onLoadError(code, message);
    }

    public void onResourceReady() {
    }

    public void onRewardVerify(RewardInfo info) {
        // The field is read into a local once, so a concurrent change cannot make it null between
        // the check and the call.
        RewardVerifyListener verifyListener = this.rewardListener;
        if (verifyListener != null) {
            verifyListener.onRewardVerify(info);
        }
    }

    public void onShowError(int code, String message) {
        AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.onShowError(code, message);
        }
    }

    public void setRewardListener(RewardVerifyListener rewardListener) {
        this.rewardListener = rewardListener;
    }

}
