/* Stand-in for the Kuaishou ad SDK (an ad service, not served by a registry): only what the plug-in uses. */
package com.kwad.sdk.api;

import android.app.Activity;

public interface KsInterstitialAd extends KsAd {
    void showInterstitialAd(Activity activity, AdInteractionListener listener);
}
