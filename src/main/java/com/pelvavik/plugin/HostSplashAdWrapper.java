package com.pelvavik.plugin;

import com.pelvavik.fusionsdk.api.FusionAdNative;

/** The host's splash: its clicks and exposure go to the listener it was loaded with. */
public class HostSplashAdWrapper extends SplashAdWrapper {
    public final FusionAdNative.SplashAdLoadListener listener;

    public HostSplashAdWrapper(SplashAdDelegate delegate, FusionAdNative.SplashAdLoadListener listener) {
        super(delegate);
        this.listener = listener;
    }

    @Override
    public void onAdClicked() {
        listener.onAdClicked();
    }

    @Override
    public void onAdExposure() {
        listener.onAdExposure();
    }
}
