/* Stand-in for the host ad SDK's API (the maker's, loaded by the host app): only what the plug-in uses. */
package com.pelvavik.fusionsdk.ads.banner;

public interface BannerAdListener {
    void onAdClicked(BannerAd ad);

    void onAdClosed();

    void onAdShow();
}
