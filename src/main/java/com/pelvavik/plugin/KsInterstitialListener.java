/*
 * Receives interstitial load results and forwards them to the loader's listener. Errors pass
 * through unchanged; a null or empty list is reported as UNION_ADAPTER_ERROR_LOAD_AD_FAIL.
 * Otherwise the first ad is wrapped with the loader's context and delivered as a one-element list.
 */
package com.pelvavik.plugin;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.ArrayList;
import java.util.List;

public class KsInterstitialListener implements KsLoadManager.InterstitialAdListener {
    public final KsInterstitialLoader loader;

    public KsInterstitialListener(KsInterstitialLoader loader) {
        this.loader = loader;
    }

    public void onError(int code, String message) {
        this.loader.listener.onAdFailed(code, message);
    }

    public void onInterstitialAdLoad(List list) {
        if (list == null || list.isEmpty()) {
            AdErrorCode error = AdErrorCode.UNION_ADAPTER_ERROR_LOAD_AD_FAIL;
            this.loader.listener.onAdFailed(error.code, error.message);
            return;
        }
        ArrayList ads = new ArrayList();
        ads.add(new KsInterstitialAdWrapper(this.loader.adContext, (KsInterstitialAd) list.get(0)));
        this.loader.listener.onADLoaded(ads);
    }

    /**
     * The request count is ignored; only onError and onInterstitialAdLoad reach the listener.
     */
    public void onRequestResult(int count) {
    }
}
