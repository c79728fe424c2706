/*
 * Wraps an internal ad as the host's RewardVideoAd, mapping the host's listener and show call onto
 * WrappedAdImpl.
 */
package com.pelvavik.plugin;

import android.app.Activity;

import com.pelvavik.fusionsdk.api.RewardVideoAd;

/** The internal reward video, handed to the host as its RewardVideoAd. */
public class RewardVideoAdImpl extends WrappedAdImpl implements RewardVideoAd {

    public RewardVideoAdImpl(AdWrapperBase ad) {
        super(ad);
    }

    @Override
    public void setRewardAdInteractionListener(RewardVideoAd.AdInteractionListener listener) {
        // The host's listener is wrapped in an adapter before listenTo takes it.
        listenTo(new RewardVideoListenerAdapter(this, listener));
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        // Passes no container, so the ad is shown over the activity.
        show(activity, null);
    }
}
