package com.pelvavik.plugin;

public interface RewardAdListener3 extends AdEventListener, AdInteractionBase {
    void onReward(String rewardInfo);

    void onVideoAdComplete();
}
