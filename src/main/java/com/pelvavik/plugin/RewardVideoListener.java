/*
 * The host-facing reward video events: show, click, close, reward and the video's end.
 */
package com.pelvavik.plugin;

public interface RewardVideoListener {
    void onAdClicked();

    void onAdClose();

    void onAdShow();

    void onReward(String extra);

    void onVideoComplete();
}
