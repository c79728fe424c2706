/*
 * Passes reward video events from the internal interaction interface to a public
 * RewardVideoAd.AdInteractionListener. The events are click, close, show, reward and completion,
 * and the reward info string is forwarded unchanged.
 */
package com.pelvavik.plugin;

import com.pelvavik.fusionsdk.api.RewardVideoAd;

public class RewardVideoListenerAdapter implements RewardVideoInteractionListener {
    public final RewardVideoAd.AdInteractionListener listener;

    /**
     * The reward video ad argument is not stored. Only the listener is kept, and it may be null.
     */
    public RewardVideoListenerAdapter(RewardVideoAdImpl rewardVideoAd, RewardVideoAd.AdInteractionListener adInteractionListener) {
        this.listener = adInteractionListener;
    }

    @Override
    public void onAdClicked() {
        // Each method copies the field to a local and skips the call when it is null, so a null
        // listener turns every event into a no-op.
        RewardVideoAd.AdInteractionListener adInteractionListener = this.listener;
        if (adInteractionListener != null) {
            adInteractionListener.onAdClicked();
        }
    }

    @Override
    public void onAdClose() {
        RewardVideoAd.AdInteractionListener adInteractionListener = this.listener;
        if (adInteractionListener != null) {
            adInteractionListener.onAdClose();
        }
    }

    @Override
    public void onAdShow() {
        RewardVideoAd.AdInteractionListener adInteractionListener = this.listener;
        if (adInteractionListener != null) {
            adInteractionListener.onAdShow();
        }
    }

    @Override
    public void onReward(String rewardInfo) {
        RewardVideoAd.AdInteractionListener adInteractionListener = this.listener;
        if (adInteractionListener != null) {
            adInteractionListener.onReward(rewardInfo);
        }
    }

    @Override
    public void onVideoComplete() {
        RewardVideoAd.AdInteractionListener adInteractionListener = this.listener;
        if (adInteractionListener != null) {
            adInteractionListener.onVideoComplete();
        }
    }
}
