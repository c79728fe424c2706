/*
 * Checks that the remote settings `PluginServices.start` fetches from a local `BackendServer` are
 * kept in memory and in a cache that a fresh store reads back, and that cancelling or removing
 * them empties both. Each test gets a new backend whose answers for the config, push and slot
 * paths are set before start, so the fetches that start begins find them. The tests poll with
 * `TestWait` because results arrive on another thread, and the backend is stopped after each test.
 */
package com.pelvavik.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelvavik.backend.BackendServer;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Global config, per-slot limits and push info, started as init starts them. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    /**
     * A new server is made before every test, so answers and received requests do not carry over
     * between tests.
     */
    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = new BackendServer();
        // Three entries are answered, yet the tests expect only two values to be kept.
        backend.answer("config", "[{\"key\":\"a\",\"value\":\"1\"},{\"key\":\"b\",\"value\":\"2\"},{\"key\":\"\",\"value\":\"x\"}]");
        backend.answer("push", "[{\"push_time\":5,\"i\":\"1\",\"pn\":\"com.a\"},{\"i\":\"2\",\"pn\":\"\"}]");
        backend.answer("slot", "{\"slotLimit\":{\"userShowLimit\":3,\"userRequestInterval\":60,\"open\":true}}");
        // The backend URL goes in the settings map so that start sends its requests to this local
        // server.
        PluginServices.start(RuntimeEnvironment.getApplication(), Collections.singletonMap(PluginServices.BACKEND_URL, backend.baseUrl()));
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void globalConfigIsFetchedKeptAndCancelled() throws Exception {
        // Polls until the in-memory result holds both kept values; a new `ConfigCache` then shows
        // what was written to the cache.
        TestWait.until(() -> ((MutableConfigResult) PluginServices.config.getResult()).values.size() == 2);
        MutableConfigResult restored = (MutableConfigResult) new ConfigCache().getResult();
        assertEquals("1", restored.values.get("a"));
        assertEquals(2, restored.values.size());
        assertTrue(restored.cached);
        assertTrue(ShadowLog.getLogsForTag("EventLogger").stream().anyMatch(log -> log.msg.contains("cfg_cf_init_cache_success")));

        // After cancel, a new cache reads back no values and is not marked cached, so cancel
        // clears the stored copy as well.
        PluginServices.config.cancel();
        MutableConfigResult empty = (MutableConfigResult) new ConfigCache().getResult();
        assertTrue(empty.values.isEmpty());
        assertFalse(empty.cached);
    }

    @Test
    public void slotLimitsAreFetchedPerSlotKeptAndRemoved() throws Exception {
        JSONObject query = new JSONObject().put("pos", new JSONObject().put("", "slot1"));
        // a store over a corrupt cache starts empty and still keeps what arrives
        CacheHolder.instance.putString("", "", "{", true);
        // The store is replaced and fetched by hand, so it is built after the cache entry above
        // was written.
        PluginServices.slotLimits = new JsonConfigStore();
        PluginServices.fetch(PluginServices.slotLimits, "slot", query);
        // A newly built store finding the slot shows the fetched limits were written to the cache,
        // not only kept in memory.
        TestWait.until(() -> new JsonConfigStore().request(query) != null);

        SlotLimitResult limits = (SlotLimitResult) new JsonConfigStore().request(query).getResult();
        assertEquals(3, limits.showLimit);
        assertEquals(60, limits.requestInterval);
        assertTrue(limits.hasConfig);

        // Removing `slot1` drops it from this store and from the cache, so a freshly built store
        // finds nothing either.
        PluginServices.slotLimits.remove("slot1");
        assertNull(PluginServices.slotLimits.request(query));
        assertNull(new JsonConfigStore().request(query));
    }

    @Test
    public void pushInfoIsKeptAndItsPackagesHandedBack() throws Exception {
        // Of the two push entries answered, one is kept as a package, and a new `PushInfoStore`
        // reads the stored push time back.
        TestWait.until(() -> PluginServices.pushInfo.packages != null);
        assertEquals(1, PluginServices.pushInfo.packages.size());
        assertEquals("com.a", ((PushPackage) PluginServices.pushInfo.packages.get(0)).packageName);
        assertEquals(5, new PushInfoStore().current.pushTime);

        // An error reported to the listener built on `pushInfo` clears its package list.
        new AdTypeSelectListener(PluginServices.pushInfo).onError(-1, "down");
        assertNull(PluginServices.pushInfo.packages);
    }
}
