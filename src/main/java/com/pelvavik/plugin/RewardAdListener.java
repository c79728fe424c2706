/*
 * Adds the reward and the video's end to the ad's event and interaction callbacks.
 */
package com.pelvavik.plugin;

public interface RewardAdListener extends AdEventListener, AdInteractionBase {
    void onReward(String rewardInfo);

    void onVideoAdComplete();
}
