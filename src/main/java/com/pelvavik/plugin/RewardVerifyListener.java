/*
 * Receives the RewardInfo of a reward once it is verified.
 */
package com.pelvavik.plugin;

import com.pelvavik.sdk.ads.jt.mob.ad.listener.RewardInfo;

public interface RewardVerifyListener {
    void onRewardVerify(RewardInfo info);
}
