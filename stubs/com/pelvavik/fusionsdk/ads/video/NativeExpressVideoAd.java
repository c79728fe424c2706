/* Stand-in for the host ad SDK's API (the maker's, loaded by the host app): only what the plug-in uses. */
package com.pelvavik.fusionsdk.ads.video;

import android.view.ViewGroup;

import com.pelvavik.fusionsdk.ads.nativ.NativeAd;

/** A draw (video) ad. */
public interface NativeExpressVideoAd {
    void showAd(ViewGroup container);

    /** Its show, click and close, as a native ad's. */
    void setAdInteractionListener(NativeAd.NativeAdListener listener);
}
