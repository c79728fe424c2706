/* Stand-in for the JD ad SDK (an ad service, not served by a registry): only what the plug-in uses. */
package com.jd.ad.sdk.bl.initsdk;

import android.content.Context;

public class JADYunSdk {
    private static JADYunSdkConfig config;

    /** Takes the app's config; an app id is required. */
    public static void init(Context context, JADYunSdkConfig sdkConfig) {
        if (context == null || sdkConfig == null || sdkConfig.appId == null || sdkConfig.appId.isEmpty()) {
            throw new IllegalArgumentException("JADYunSdk needs a context and an app id");
        }
        config = sdkConfig;
    }
}
