/*
 * load builds a Kuaishou scene from the config and dispatches on the ad kind. Results return
 * through the listener methods here, which pass each loaded ad or error to the AdContext's
 * callback.
 */
package com.pelvavik.plugin;

import android.content.Context;

import com.kwad.sdk.api.KsBannerAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import java.util.List;

/**
 * Kuaishou's adapter: loads the slot (posId, a number) for its kind: a banner, a full-screen ad (an
 * interstitial), a reward video or a native ad, and hands the wrapped ad to the AdContext's callback.
 */
public class KsAdAdapter implements AdAdapter, AdListLoadListener, KsLoadManager.BannerAdListener {
    public final AdContext adContext;

    public KsAdAdapter(AdContext adContext) {
        this.adContext = adContext;
    }

    @Override
    public boolean load(Context context, String config, String adType) {
        // config must parse as a long, or parseLong throws NumberFormatException; adType must name
        // an AdSource constant, or valueOf throws.
        KsScene scene = new KsScene.Builder(Long.parseLong(config)).build();
        switch (AdSource.valueOf(adType)) {
            case FROM_BANNER:
                KsManager.getInstance().loadBannerAd(scene, this);
                return true;
            case FROM_FULL_SCREEN:
                new KsInterstitialLoader(adContext, this).load(scene);
                return true;
            case FROM_REWARD_VIDEO:
                // The reward video loads through its own adapter, given the context and a request
                // for this config and slot, and is not handed this listener.
                KsRewardAdapter reward = new KsRewardAdapter();
                reward.adContext = adContext;
                reward.request = new AdRequest(config, adContext.slot);
                reward.loadAd();
                return true;
            case FROM_NATIVE:
                new NativeAdHost(adContext, config, this).load(scene);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onBannerAdLoad(List<KsBannerAd> ads) {
        // A null or empty list is reported as a load failure through the same error path.
        if (ads == null || ads.isEmpty()) {
            AdErrorCode error = AdErrorCode.UNION_ADAPTER_ERROR_LOAD_AD_FAIL;
            onAdFailed(error.code, error.message);
            return;
        }
        adContext.callback.onAdLoaded(new KsBannerAdWrapper(adContext, ads.get(0)));
    }

    @Override
    public void onADLoaded(List ads) {
        // Every element is handed on in order; each must be a LoadedAd, or the cast throws.
        for (Object ad : ads) {
            adContext.callback.onAdLoaded((LoadedAd) ad);
        }
    }

    @Override
    public void onAdFailed(int code, String message) {
        adContext.callback.onError(code, message);
    }
}
