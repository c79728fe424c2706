/* Stand-in for the host ad SDK's API (the maker's, loaded by the host app): only what the plug-in uses. */
package com.pelvavik.sdk.ads.api;

import android.app.Activity;

import java.util.Map;

public interface FullScreenVideoAd {
    void destroy();

    int getEcpm();

    Map getExtraInfo();

    int getInteractionType();

    int getUnionType();

    boolean isValid();

    void reportBiddingFail(Map params);

    void reportBiddingSuccess(Map params);

    void setAdInteractionListener(AdInteractionListener listener);

    void showAd(Activity activity);

    interface AdInteractionListener {
        void onAdShow();

        void onAdClicked();

        void onAdClose();

        void onVideoComplete();
    }

    interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(FullScreenVideoAd ad);
    }
}
