/* Stand-in for the host ad SDK's API (the maker's, loaded by the host app): only what the plug-in uses. */
package com.pelvavik.fusionsdk.api;

public interface FusionAdNative {
    interface BannerAdLoadListener {
        void onError(int code, String message);
    }

    interface SplashAdLoadListener {
        void onError(int code, String message);
    }
}
