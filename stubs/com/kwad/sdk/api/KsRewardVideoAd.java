/* Stand-in for the Kuaishou ad SDK (an ad service, not served by a registry): only what the plug-in uses. */
package com.kwad.sdk.api;

import android.app.Activity;

public interface KsRewardVideoAd extends KsAd {
    void showRewardVideoAd(Activity activity, RewardAdInteractionListener listener);

    interface RewardAdInteractionListener extends AdInteractionListener {
        void onVideoPlayEnd();

        void onRewardVerify();
    }
}
