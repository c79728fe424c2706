/* Stand-in for the host ad SDK's API (the maker's, loaded by the host app): only what the plug-in uses. */
package com.pelvavik.sdk.ads.interfaces;

import android.content.Context;

public interface IFusionAdSdk {
    ILoader createLoader(Context context);

    IEventProcessor getEventProcessor();

    void init(Context context, ValueSet valueSet);
}
