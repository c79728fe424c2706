/*
 * Turns a single native-ad load result into the host callback's list-based API.
 */
package com.pelvavik.plugin;

import java.util.ArrayList;

public class NativeAdCallback implements AdLoadListener {
    public final NativeAdHost host;

    public NativeAdCallback(NativeAdHost host) {
        this.host = host;
    }

    public void onAdLoaded(Object ad) {
        // The cast throws for any object that is not a NativeAdWrapper.
        this.onAdLoaded((NativeAdWrapper) ad);
    }

    public void onAdLoaded(NativeAdWrapper ad) {
        if (ad != null) {
            ArrayList ads = new ArrayList();
            ads.add(ad);
            this.host.callback.onADLoaded(ads);
        } else {
            // A null ad is reported with the adapter load-failure code and message, not as an
            // empty list.
            AdErrorCode errorCode = AdErrorCode.UNION_ADAPTER_ERROR_LOAD_AD_FAIL;
            this.host.callback.onAdFailed(errorCode.code, errorCode.message);
        }
    }

    public void onError(int code, String message) {
        this.host.callback.onAdFailed(code, message);
    }

}
