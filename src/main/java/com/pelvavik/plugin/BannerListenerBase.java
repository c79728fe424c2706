package com.pelvavik.plugin;

/** A banner's platform ad events: errors go to the callback; a banner has no reward or video end. */
public abstract class BannerListenerBase implements RewardAdListener {
    public final BannerEventCallback callback;

    public BannerListenerBase(BannerEventCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(int code, String message) {
        if (callback != null) {
            callback.onError(code, message);
        }
    }

    @Override
    public void onReward(String rewardInfo) {
    }

    @Override
    public void onVideoAdComplete() {
    }
}
