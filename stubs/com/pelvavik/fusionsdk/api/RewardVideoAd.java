/* Stand-in for the host ad SDK's API (the maker's, loaded by the host app): only what the plug-in uses. */
package com.pelvavik.fusionsdk.api;

public interface RewardVideoAd {
    interface AdInteractionListener {
        void onAdClicked();

        void onAdClose();

        void onAdShow();

        void onReward(String info);

        void onVideoComplete();
    }
}
