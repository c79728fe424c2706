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

    public void onError(int i, String str) {
        String tag = this.loader.tag;
        this.loader.listener.onAdFailed(i, str);
    }

    public void onInterstitialAdLoad(List list) {
        if (list == null || list.isEmpty()) {
            String tag = this.loader.tag;
            AdErrorCode error = AdErrorCode.UNION_ADAPTER_ERROR_LOAD_AD_FAIL;
            this.loader.listener.onAdFailed(664001, "\u8bf7\u6c42\u8054\u76df\u5e7f\u544a\u5931\u8d25");
            return;
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(new KsInterstitialAdWrapper(this.loader.adContext, (KsInterstitialAd) list.get(0)));
        String tag = this.loader.tag;
        this.loader.listener.onADLoaded(arrayList);
    }

    public void onRequestResult(int i) {
    }
}
