package com.pelvavik.plugin;

/** A platform's reward-video load: loadAd loads the request and hands the ad to the AdContext's callback. */
public abstract class BaseRewardAdapter {
    public AdContext adContext;
    public AdRequest request;

    public abstract void loadAd();
}
