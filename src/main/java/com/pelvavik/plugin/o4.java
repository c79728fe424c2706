/*
 * The adapter class for the TYPE_KS platform. init starts KsAdSDK with the app id and reports
 * success, getVersion reports the plug-in's version from AppHolder, and each ad context gets its
 * own new KsAdAdapter.
 */
package com.pelvavik.plugin;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;

/**
 * Kuaishou (AdapterLoader's class for TYPE_KS): init starts its SDK; each load gets a KsAdAdapter.
 */
public class o4 extends BaseAdapter {

    @Override
    public void init(Context context, String appId, String appName, InitCallback callback) {
        super.init(context, appId, appName, callback);
        KsAdSDK.init(context, appId);
        // Success is reported as soon as KsAdSDK.init returns; no result from the SDK is awaited.
        callback.onInitSuccess();
    }

    @Override
    public AdPlatform getPlatform() {
        return AdPlatform.TYPE_KS;
    }

    @Override
    public String getVersion() {
        return AppHolder.getVersion();
    }

    @Override
    public AdAdapter createAdapter(AdContext adContext) {
        return new KsAdAdapter(adContext);
    }
}
