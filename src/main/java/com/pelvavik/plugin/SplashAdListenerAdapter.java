/*
 * Bridges splash load results to the host's splash listener, wrapping the loaded source and that
 * listener together in a HostSplashAdWrapper. When there is no listener, both results are dropped.
 */
package com.pelvavik.plugin;

import com.pelvavik.fusionsdk.api.FusionAdNative;

public class SplashAdListenerAdapter implements SplashLoadCallback {
    public FusionAdNative.SplashAdLoadListener listener;

    public SplashAdListenerAdapter(FusionAdNative.SplashAdLoadListener listener) {
        this.listener = listener;
    }

    public void onError(int code, String message) {
        if (this.listener != null) {
            this.listener.onError(code, message);
        }
    }

    public void onSplashLoad(SplashAdSource source) {
        if (this.listener != null) {
            this.listener.onSplashAdLoad(new HostSplashAdWrapper(source, this.listener));
        }
    }

}
