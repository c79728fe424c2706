package com.pelvavik.plugin;

public interface RewardAdListener2 {
    void onAdClicked();

    void onAdClose();

    void onAdShow();

    void onReward(String extra);

    void onVideoComplete();
}
