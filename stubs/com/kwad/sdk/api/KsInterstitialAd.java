/* Stand-in for the Kuaishou ad SDK (an ad service, not served by a registry): only what the plug-in uses. */
package com.kwad.sdk.api;

public interface KsInterstitialAd {
}
