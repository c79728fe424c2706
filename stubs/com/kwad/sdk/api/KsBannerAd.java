/* Stand-in for the Kuaishou ad SDK (an ad service, not served by a registry): only what the plug-in uses. */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public interface KsBannerAd extends KsAd {
    View getView(Context context, AdInteractionListener listener, KsAdVideoPlayConfig config);
}
