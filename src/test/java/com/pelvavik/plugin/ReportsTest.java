/*
 * Checks that an init failure and an ad-to-third-party-id mapping each become one request on the
 * report path of a local `BackendServer`. `NetworkResponder.baseUrl` and `AppHolder.reporter` are
 * static, so they are set before the tasks run. The test waits for each request in turn because
 * sending happens on another thread.
 */
package com.pelvavik.plugin;

import static org.junit.Assert.assertEquals;

import com.pelvavik.backend.BackendServer;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    /** An ad of a mediation SDK as reflection finds it: its adapter, and the adapter's ad id. */
    static class Ad {
        final Object adapter;

        Ad(String text) {
            adapter = new Object() {
                // The id is `T` plus the length of the adapter's text, so `"x.beizi.A"`, nine
                // characters, gives `"T9"`.
                final String adId = "T" + text.length();

                @Override
                public String toString() {
                    return text;
                }
            };
        }
    }

    @Test
    public void initFailureAndAdMappingReachTheBackEnd() throws Exception {
        BackendServer backend = new BackendServer();
        NetworkResponder.baseUrl = backend.baseUrl();
        AppHolder.reporter = new EventReporter();
        // The object array holds the error code and message, which arrive inside the report's data
        // string as `code` and `msg`.
        new InitReportTask("urf", new Object[] {3, "boom"}).run();
        TestWait.until(() -> backend.received.size() == 1);
        JSONObject report = new JSONObject(backend.received.get(0).bodyText());
        assertEquals("report", backend.received.get(0).path);
        assertEquals("urf", report.getString("event"));
        JSONObject data = new JSONObject(report.getString("data"));
        assertEquals(3, data.getInt("code"));
        assertEquals("boom", data.getString("msg"));
        assertEquals(4, report.getJSONObject("device").length());

        // only adapters named .beizi. or .meishu. yield an id; the other ad sends nothing
        new AdMappingReporter(Arrays.asList(new Ad("x.other.A"), new Ad("x.beizi.A")), "java.lang.Object", "R1").run();
        TestWait.until(() -> backend.received.size() == 2);
        JSONObject mapping = new JSONObject(backend.received.get(1).bodyText());
        // The request id handed to the reporter comes back as `takuRequestId`, next to the matched
        // ad's id and adapter text.
        assertEquals("R1", mapping.getString("takuRequestId"));
        assertEquals("T9", mapping.getString("thirdId"));
        assertEquals("x.beizi.A", mapping.getString("adapter"));
        backend.stop();
    }
}
