/* Stand-in for the host ad SDK's API (the maker's, loaded by the host app): only what the plug-in uses. */
package com.pelvavik.fusionsdk.api;

import android.app.Activity;

public interface RewardVideoAd {
    void setRewardAdInteractionListener(AdInteractionListener listener);

    void showRewardVideoAd(Activity activity);

    interface AdInteractionListener {
        void onAdClicked();

        void onAdClose();

        void onAdShow();

        void onReward(String info);

        void onVideoComplete();
    }
}
