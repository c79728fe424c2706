package com.pelvavik.plugin;

import android.view.View;

import org.json.JSONObject;

/** A network's native ad as NativeAdWrapper drives it; it reports clicks, exposure and close to the listeners set. */
public interface NativeAdDelegate extends PlatformNativeAd {
    void setClickListener(NativeClickListener listener);

    void setExposureListener(NativeExposureListener listener);

    void setCloseListener(NativeCloseListener listener);

    String getAdId();

    View getAdView();

    int getEcpm();

    int getInteractionType();

    JSONObject getExtras();

    /** The bidding outcome: won or lost, and the price. */
    void setBidResult(boolean win, int price);
}
