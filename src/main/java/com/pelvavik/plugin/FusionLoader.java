package com.pelvavik.plugin;

import com.pelvavik.sdk.ads.interfaces.ILoader;

/**
 * The loader the host gets from createLoader: loads slots through the registered platforms.
 */
public class FusionLoader implements ILoader {
    public final FusionSdkImpl sdk;
    public final LoaderContext loaderContext;

    public FusionLoader(FusionSdkImpl sdk, LoaderContext loaderContext) {
        this.sdk = sdk;
        this.loaderContext = loaderContext;
    }

    /**
     * Loads the slot through the platform it names: the platform's adapter, made for an AdContext
     * holding the slot and the callback, runs in a new AdLoadSession and hands its ad or error to
     * the callback. Without that platform, or when no load starts, the callback gets
     * UNION_ADAPTER_ERROR_LOAD_AD_FAIL and this returns null.
     */
    public AdLoadSession load(AdSlot slot, AdLoadCallback callback) {
        AdService service;
        synchronized (AdRegistryHolder.instance.lock) {
            service = AdRegistryHolder.instance.adapters.get(slot.platform);
        }
        if (service != null) {
            AdContext adContext = new AdContext();
            adContext.context = loaderContext.context;
            adContext.slot = slot;
            adContext.callback = callback;
            AdLoadSession session = new AdLoadSession();
            if (session.start(loaderContext.context, slot.type.name(), slot.placement.placementId,
                    service.createAdapter(adContext), callback)) {
                return session;
            }
        }
        AdErrorCode error = AdErrorCode.UNION_ADAPTER_ERROR_LOAD_AD_FAIL;
        callback.onError(error.code, error.message);
        return null;
    }
}
