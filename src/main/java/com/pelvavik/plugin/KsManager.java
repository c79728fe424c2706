package com.pelvavik.plugin;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;

/** The Kuaishou SDK's load manager, once o4's init started the SDK. */
public class KsManager {
    public static KsLoadManager getInstance() {
        return KsAdSDK.getLoadManager();
    }
}
