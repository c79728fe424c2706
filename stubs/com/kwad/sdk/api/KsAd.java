/* Stand-in for the Kuaishou ad SDK (an ad service, not served by a registry): only what the plug-in uses. */
package com.kwad.sdk.api;

import java.util.Map;

/** What every loaded ad offers. */
public interface KsAd {
    int getECPM();

    int getInteractionType();

    /** What the ad was loaded for. */
    Map<String, Object> getMediaExtraInfo();

    /** The app's bidding outcome for this ad: won or lost, and the price. */
    void setBidResult(boolean win, int price);

    /** The ad's events as the user sees it. */
    interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClose();
    }
}
