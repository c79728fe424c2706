/*
 * Checks how `RequestJsonBuilder` fills an ad request from a `TemplateDataProvider`, and how
 * `DeviceInfoBuilder` fills the device info. Both use values placed beforehand in shared static
 * holders. Template codes come first from the local list. Once the template fetch from the local
 * `BackendServer` lands in `remoteCodes`, remote codes are appended after the local ones without
 * repeating any.
 */
package com.pelvavik.plugin;

import static org.junit.Assert.assertEquals;

import com.pelvavik.backend.BackendServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ad request and the device info, filled by category (hidden keys are all ""). */
@RunWith(RobolectricTestRunner.class)
public class RequestJsonTest {
    @Test
    public void requestCarriesCollectedValuesAndEachCategorysPayload() throws Exception {
        BackendServer backend = new BackendServer();
        backend.answer("template", "{\"splash\":[\"r1\",\"r2\"]}");
        NetworkResponder.baseUrl = backend.baseUrl();
        CacheHolder.start(RuntimeEnvironment.getApplication());
        AdReportData.instance.values.put("", "v");
        AppConfig.instance.subApps = "[\"a\",\"b\"]";
        TemplateCodeCache.localCodes.put("splash", new JSONArray().put("l1").put("r1"));
        TemplateCodeCache.refreshedAt = 0;
        SdkContext type = new SdkContext();
        type.name = "splash";
        SlotConfig slot = new SlotConfig();
        slot.secondaryId = "s2";

        JSONObject request = build(type, slot);
        assertEquals("v", request.getString(""));
        assertEquals("s2", request.getJSONObject("app").getString(""));
        // Before the remote codes arrive, only the local list is sent.
        assertEquals("[\"l1\",\"r1\"]", request.getJSONObject("ad_slot").getJSONArray("").toString());
        assertEquals("v", request.getJSONObject("network").getString(""));
        // The two sub apps, set on `AppConfig` as a JSON string, come back as an array of two.
        assertEquals(2, request.getJSONObject("user").getJSONArray("").length());

        TestWait.until(() -> TemplateCodeCache.remoteCodes.containsKey("splash"));
        // Local `l1, r1` plus remote `r1, r2` give `l1, r1, r2`: remote codes follow the local
        // ones and `r1` is not repeated.
        assertEquals("[\"l1\",\"r1\",\"r2\"]", build(type, slot).getJSONObject("ad_slot").getJSONArray("").toString());
        backend.stop();

        JSONObject device = new DeviceInfoBuilder().getDeviceInfo();
        // The device info has four top-level entries, and both the device and user entries carry
        // the collected value.
        assertEquals(4, device.length());
        assertEquals("v", device.getJSONObject("device").getString(""));
        assertEquals("v", device.getJSONObject("user").getString(""));
    }

    /**
     * A new builder and provider are made on each call, so the second build reads the template
     * cache as it stands then.
     */
    private static JSONObject build(SdkContext type, SlotConfig slot) {
        RequestJsonBuilder builder = new RequestJsonBuilder();
        builder.provider = new TemplateDataProvider(new AdComponents(type, slot, new RequestInfo()));
        return builder.buildRequestJson();
    }
}
