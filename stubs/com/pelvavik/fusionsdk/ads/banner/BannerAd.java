/* Stand-in for the host ad SDK's API (the maker's, loaded by the host app): only what the plug-in uses. */
package com.pelvavik.fusionsdk.ads.banner;

import android.app.Activity;
import android.view.ViewGroup;

public interface BannerAd {
    void setBannerAdListener(BannerAdListener listener);

    void showAd(Activity activity, ViewGroup container);

    void destroy();
}
