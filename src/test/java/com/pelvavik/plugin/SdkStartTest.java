/*
 * Checks that `FusionSdkImpl.init` stores the application, registers and initialises the ad
 * platforms, and reports init and host events. It also checks that `FusionLoader` hands a slot to
 * its platform's adapter. The registry, the init flag and the permission denials are static, so
 * each case resets or clears them around its use. An adapter already in the registry is left in
 * place. A denied permission check leaves the init flag unset while all three platforms are still
 * marked ready.
 */
package com.pelvavik.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pelvavik.backend.BackendServer;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SdkStartTest {
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * True when any received request body contains the text; used to find reported event names.
     */
    static boolean sent(BackendServer backend, String text) {
        return backend.received.stream().anyMatch(request -> request.bodyText().contains(text));
    }

    @Test
    public void initRegistersAndInitialisesThePlatformsAndHostEventsAreReported() throws Exception {
        BackendServer backend = new BackendServer();
        Map<String, Object> values = new HashMap<>();
        values.put(SdkConfig.APP_ID, "jd-1");
        values.put(PluginServices.BACKEND_URL, backend.baseUrl());
        // Reset because the flag is static and an earlier test may have set it.
        SdkFlags.initialized = false;
        AdRegistryHolder.instance.adapters.clear();
        SdkConfig config = new SdkConfig();
        FusionSdkImpl sdk = new FusionSdkImpl(config);
        sdk.init(app, () -> values);
        assertSame(app, AppHolder.context);
        // The registry holds exactly KS, OWN and JD, listed in this order.
        assertEquals("[TYPE_KS, TYPE_OWN, TYPE_JD]", AdRegistryHolder.instance.adapters.keySet().toString());
        assertTrue(SdkFlags.initialized);
        assertEquals(EnumSet.of(AdPlatform.TYPE_KS, AdPlatform.TYPE_OWN, AdPlatform.TYPE_JD), config.ready);
        sdk.getEventProcessor().onEvent("app_open", () -> values);
        // Both the init success event and the host's `app_open` event reach the backend, sent on
        // another thread.
        TestWait.until(() -> sent(backend, "un_apt_init_success") && sent(backend, "app_open"));
        backend.stop();

        // a platform already registered is kept; with its check denied JD is not initialised, yet init succeeds
        u9 present = new u9();
        AdRegistryHolder.instance.adapters.put(AdPlatform.TYPE_JD, present);
        SdkFlags.initialized = false;
        // Permission code 19 is denied only for this init and cleared right after, so later cases
        // are unaffected.
        PermissionChecker.instance.denied.add(19);
        config = new SdkConfig();
        new FusionSdkImpl(config).init(app, () -> values);
        PermissionChecker.instance.denied.clear();
        assertSame(present, AdRegistryHolder.instance.adapters.get(AdPlatform.TYPE_JD));
        assertFalse(SdkFlags.initialized);
        assertEquals(EnumSet.of(AdPlatform.TYPE_KS, AdPlatform.TYPE_OWN, AdPlatform.TYPE_JD), config.ready);

        // without a config init does nothing; a failure inside init reaches the host
        new FusionSdkImpl(null).init(app, null);
        assertNull(new FusionSdkImpl(null).createLoader(app));
        // With a config but a null supplier, init lets a `RuntimeException` escape rather than
        // swallowing it.
        assertThrows(RuntimeException.class, () -> new FusionSdkImpl(new SdkConfig()).init(app, null));
    }

    @Test
    public void loaderRunsTheSlotsPlatformAdapterInASession() {
        FusionLoader loader = (FusionLoader) new FusionSdkImpl(new SdkConfig()).createLoader(app);
        List<String> got = new ArrayList<>();
        AdLoadCallback callback = new AdLoadCallback() {
            public void onAdLoaded(LoadedAd ad) {
                got.add("ad");
            }

            public void onError(int code, String message) {
                got.add(code + message);
            }
        };
        // a platform whose adapter is made for an AdContext that carries the callback
        AdRegistryHolder.instance.adapters.put(AdPlatform.TYPE_KS, new u9() {
            public AdAdapter createAdapter(AdContext adContext) {
                // The adapter records the placement id and kind it is asked to load, and returns
                // true only when its `AdContext` holds the callback.
                return (context, config, adType) -> got.add(config + adType) && adContext.callback != null;
            }
        });
        AdSlot slot = new AdSlot();
        slot.platform = AdPlatform.TYPE_KS;
        slot.type = AdSource.FROM_NATIVE;
        slot.placement = new SlotConfig();
        slot.placement.placementId = "p1";
        // `load` returns the session's `AdContext`, whose callback forwards `onAdLoaded` to the
        // test's callback, adding `"ad"`.
        loader.load(slot, callback).callback.onAdLoaded(null);

        // JD loads no kind; a platform not registered loads nothing
        AdRegistryHolder.instance.adapters.put(AdPlatform.TYPE_JD, new u9());
        slot.platform = AdPlatform.TYPE_JD;
        // Each null result also reports error code 664001 with its message to the callback, once
        // per call, as the final list shows.
        assertNull(loader.load(slot, callback));
        slot.platform = AdPlatform.TYPE_GDT;
        assertNull(loader.load(slot, callback));
        assertEquals("[p1FROM_NATIVE, ad, 664001请求联盟广告失败, 664001请求联盟广告失败]", got.toString());
        // Cleared because the registry is shared with other tests.
        AdRegistryHolder.instance.adapters.clear();
    }
}
