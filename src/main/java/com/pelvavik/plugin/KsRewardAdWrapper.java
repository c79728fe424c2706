package com.pelvavik.plugin;

import android.app.Activity;

import com.kwad.sdk.api.KsRewardVideoAd;

/** A Kuaishou reward video: show plays it over the activity; its end and reward also go to the listener. */
public class KsRewardAdWrapper extends KsInterstitialAdWrapper implements KsRewardVideoAd.RewardAdInteractionListener {

    public KsRewardAdWrapper(AdContext adContext, KsRewardVideoAd ad) {
        super(adContext, ad);
    }

    @Override
    public boolean show(Activity activity) {
        if (!canShow(activity)) {
            return false;
        }
        ((KsRewardVideoAd) ad).showRewardVideoAd(activity, this);
        return true;
    }

    @Override
    public void onVideoPlayEnd() {
        if (listener != null) listener.onVideoAdComplete();
    }

    @Override
    public void onRewardVerify() {
        if (listener != null) listener.onReward(null);
    }
}
