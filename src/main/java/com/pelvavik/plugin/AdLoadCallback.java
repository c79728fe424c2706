/*
 * Load callback that adds a success notice, carrying the loaded ad, to the inherited error
 * callback.
 */
package com.pelvavik.plugin;

public interface AdLoadCallback extends AdErrorCallback {
    void onAdLoaded(LoadedAd ad);
}
