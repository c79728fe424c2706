/* Stand-in for the host ad SDK's API (the maker's, loaded by the host app): only what the plug-in uses. */
package com.pelvavik.sdk.ads.jt.mob.ad;

import android.app.Activity;

public interface TemplateAd {
    void show(Activity activity);
}
