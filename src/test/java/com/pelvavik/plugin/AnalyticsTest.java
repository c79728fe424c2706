/*
 * Builds an anonymous AnalyticsBase from a config and checks that it reads back the interval, bulk
 * size and max size, logs its setup under the init tag, keeps the config, and creates its task
 * queue and database adapter.
 */
package com.pelvavik.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    @Test
    public void createdWithAConfigItAppliesItAndStartsItsParts() {
        AnalyticsConfig settings = new AnalyticsConfig();
        settings.flushInterval = 1000;
        settings.intervalMs = 5000;
        settings.flushBulkSize = 50;
        settings.flushMaxSize = 200;
        settings.eventEnabled = false;
        // Logging is switched on before construction so that the setup message reaches ShadowLog.
        EventLogger.logEnabled = true;
        AnalyticsBase analytics = new AnalyticsBase(RuntimeEnvironment.getApplication(), settings) {
        };

        // The flush interval read back is intervalMs (5000), not flushInterval (1000).
        assertEquals(5000, analytics.getFlushInterval());
        assertTrue(ShadowLog.getLogsForTag("{初始化}").get(0).msg.contains("interval 5000 ms, flush bulkSize 50"));
        assertEquals(50, analytics.getFlushBulkSize());
        assertEquals(200, analytics.getFlushMaxSize());
        assertFalse(analytics.config.eventEnabled);
        assertNotNull(analytics.taskQueue);
        assertNotNull(analytics.dbAdapter);
        analytics.setFlushBulkSize(7);
        assertEquals(7, analytics.getFlushBulkSize());
    }
}
