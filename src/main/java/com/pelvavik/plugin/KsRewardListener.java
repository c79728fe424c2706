/*
 * Receives the Kuaishou SDK's reward-video load result for one KsRewardAdapter and answers that
 * adapter's AdContext callback with either a wrapped ad or an error.
 */
package com.pelvavik.plugin;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.List;

/** Hands the first loaded reward video, wrapped, to the load's callback; none fails with 664001. */
public class KsRewardListener implements KsLoadManager.RewardVideoAdListener {
    public final KsRewardAdapter adapter;

    public KsRewardListener(KsRewardAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onRewardVideoAdLoad(List<KsRewardVideoAd> ads) {
        AdLoadCallback callback = adapter.adContext.callback;
        // A null list counts as empty, so the callback gets the load-fail error rather than a
        // NullPointerException.
        if (ads == null || ads.isEmpty()) {
            AdErrorCode error = AdErrorCode.UNION_ADAPTER_ERROR_LOAD_AD_FAIL;
            callback.onError(error.code, error.message);
            return;
        }
        callback.onAdLoaded(new KsRewardAdWrapper(adapter.adContext, ads.get(0)));
    }
}
