package com.pelvavik.plugin;

import com.pelvavik.fusionsdk.ads.video.NativeExpressVideoAdListener;
import com.pelvavik.fusionsdk.api.FusionAdNative;
import com.pelvavik.sdk.ads.api.FullScreenVideoAd;
import com.pelvavik.sdk.ads.api.NativeExpressAd;
import com.pelvavik.sdk.ads.interfaces.ILoader;
import com.pelvavik.sdk.ads.interfaces.ValueSet;

import java.util.Collections;
import java.util.Map;
import java.util.function.Consumer;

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
     * UNION_ADAPTER_ERROR_LOAD_AD_FAIL and this returns null. With the slot's timeout the session
     * fails a load that brings nothing in time (CheckIdleTask); the callback hears one outcome.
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
            AdLoadSession session = new AdLoadSession();
            session.timeout = slot.placement.timeout;
            SlotAdManager slotAds = new SlotAdManager();
            adContext.callback = new SlotLoadCallback(new SlotController(slotAds, slot, new LoadTimeoutCallback(session))) {
                @Override
                public void onAdLoaded(LoadedAd ad) {
                    if (!session.loaded) {
                        slotAds.cache.ads.add(ad);
                        callback.onAdLoaded(ad);
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (!session.loaded) {
                        AdLoadSession.setLoaded(session, true);
                        callback.onError(code, message);
                    }
                }
            };
            if (session.start(loaderContext.context, slot.type.name(), slot.placement.placementId,
                    service.createAdapter(adContext), adContext.callback)) {
                return session;
            }
        }
        AdErrorCode error = AdErrorCode.UNION_ADAPTER_ERROR_LOAD_AD_FAIL;
        callback.onError(error.code, error.message);
        return null;
    }

    /**
     * The host's values of a slot: its platform (an AdPlatform name), its placement id and, if
     * given, the orientation and the load's timeout in ms.
     */
    public static final String PLATFORM = "platform";
    public static final String PLACEMENT_ID = "placement_id";
    public static final String ORIENTATION = "orientation";
    public static final String TIMEOUT = "timeout";

    /** The slot the host's values name, for an ad of the kind. */
    public static AdSlot toSlot(ValueSet values, AdSource type) {
        Map<String, Object> map = values.values();
        AdSlot slot = new AdSlot();
        try {
            slot.platform = AdPlatform.valueOf((String) map.get(PLATFORM));
        } catch (RuntimeException e) {
            // an unknown or missing name: no platform, so the load fails
        }
        slot.type = type;
        slot.listenerType = type;
        slot.placement = new SlotConfig();
        // the request names the slot by these (TemplateDataProvider)
        slot.placement.primaryId = slot.placement.secondaryId = slot.placement.slotName =
                slot.placement.placementId = (String) map.get(PLACEMENT_ID);
        if (map.get(ORIENTATION) != null) {
            slot.orientation = ((Number) map.get(ORIENTATION)).intValue();
        }
        if (map.get(TIMEOUT) != null) {
            slot.placement.timeout = ((Number) map.get(TIMEOUT)).longValue();
        }
        return slot;
    }

    /** Loads the kind for the slot: the platform's ad goes to loaded, an error to the adapter. */
    public void load(ValueSet values, AdSource type, AdErrorCallback adapter, Consumer<AdWrapperBase> loaded) {
        load(toSlot(values, type), new AdLoadCallback() {
            @Override
            public void onAdLoaded(LoadedAd ad) {
                loaded.accept((AdWrapperBase) ad);
            }

            @Override
            public void onError(int code, String message) {
                adapter.onError(code, message);
            }
        });
    }

    @Override
    public void loadBannerAd(ValueSet slot, FusionAdNative.BannerAdLoadListener listener) {
        BannerLoadCallback callback = new BannerLoadCallback(listener);
        load(slot, AdSource.FROM_BANNER, callback, ad -> callback.onBannerLoaded(new BannerAdImpl(ad, callback)));
    }

    @Override
    public void loadRewardVideoAd(ValueSet slot, FusionAdNative.RewardVideoAdListener listener) {
        load(slot, AdSource.FROM_REWARD_VIDEO, listener::onError,
                ad -> listener.onRewardVideoAdLoad(new RewardVideoAdImpl(ad)));
    }

    @Override
    public void loadFullScreenVideoAd(ValueSet slot, FullScreenVideoAd.FullScreenVideoAdListener listener) {
        load(slot, AdSource.FROM_FULL_SCREEN, listener::onError,
                ad -> listener.onFullScreenVideoAdLoad(new FullScreenVideoAdWrapper(new FullScreenVideoAdImpl(ad))));
    }

    @Override
    public void loadFullScreenVideoAd(ValueSet slot, FusionAdNative.FullScreenVideoAdListener listener) {
        load(slot, AdSource.FROM_FULL_SCREEN, listener::onError,
                ad -> listener.onFullScreenVideoAdLoad(new FusionFullScreenVideoAd(new FullScreenVideoAdImpl(ad), listener)));
    }

    @Override
    public void loadSplashAd(ValueSet values, FusionAdNative.SplashAdLoadListener listener) {
        AdSlot slot = toSlot(values, AdSource.FROM_SPLASH);
        load(slot, new SplashAdSession(new SplashAdListenerAdapter(listener), slot));
    }

    @Override
    public void loadDrawAd(ValueSet slot, NativeExpressVideoAdListener listener) {
        DrawAdListenerAdapter adapter = new DrawAdListenerAdapter(listener);
        load(slot, AdSource.FROM_DRAW, adapter, ad -> adapter.onDrawAdLoad(Collections.singletonList(new WrappedAdImpl(ad))));
    }

    @Override
    public void loadNativeExpressAd(ValueSet slot, NativeExpressAd.NativeExpressAdListener listener) {
        load(slot, AdSource.FROM_EXPRESS, listener::onError,
                ad -> listener.onNativeExpressAdLoad(new ExpressAdWrapper(new ExpressAdImpl(ad))));
    }

    @Override
    public void loadNativeAd(ValueSet slot, FusionAdNative.NativeAdLoadListener listener) {
        load(slot, AdSource.FROM_NATIVE, listener::onError, ad -> listener.onNativeAdLoad(new FusionNativeAd(new WrappedAdImpl(ad))));
    }
}
