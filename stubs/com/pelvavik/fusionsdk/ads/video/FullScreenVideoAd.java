/* Stand-in for the host ad SDK's API (the maker's, loaded by the host app): only what the plug-in uses. */
package com.pelvavik.fusionsdk.ads.video;

import android.app.Activity;

import java.util.Map;

public interface FullScreenVideoAd {
    int getEcpm();

    Map getExtraInfo();

    int getInteractionType();

    boolean isValid();

    void showAd(Activity activity);
}
