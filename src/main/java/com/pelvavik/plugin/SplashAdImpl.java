package com.pelvavik.plugin;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * The internal splash: its platform ad's show and click reach the host's splash; when it closes,
 * its ad id goes to SplashEventDispatcher, whose AdCancelListener cancels it and ends its session.
 */
public class SplashAdImpl extends WrappedAdImpl implements SplashAdSource, RewardAdListener {
    public final AdContext config;
    public boolean canceled;
    public SplashAdEventListener eventListener;

    public SplashAdImpl(AdWrapperBase ad) {
        super(ad);
        config = ad.adContext;
        ad.listener = this;
    }

    public void setEventListener(SplashAdEventListener listener) {
        eventListener = listener;
    }

    /** A canceled splash is not shown. */
    @Override
    public void show(Activity activity, ViewGroup container) {
        if (!canceled) {
            super.show(activity, container);
        }
    }

    @Override
    public void onAdShow() {
        if (eventListener != null) eventListener.onAdExposure();
    }

    @Override
    public void onAdClicked() {
        if (eventListener != null) eventListener.onAdClicked();
    }

    @Override
    public void onAdClose() {
        SplashEventDispatcher.dispatch(config.adInfo.adId);
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onReward(String rewardInfo) {
    }

    @Override
    public void onVideoAdComplete() {
    }
}
