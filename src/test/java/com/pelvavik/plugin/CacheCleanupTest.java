/*
 * Checks that when an app download fails, the download manager drops the entry for its URL and
 * deletes the partly written file, leaving the task in ERROR.
 */
package com.pelvavik.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.pelvavik.backend.BackendServer;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CacheCleanupTest {
    @Test
    public void failedAppDownloadIsRemovedWithItsFile() throws Exception {
        AppHolder.context = RuntimeEnvironment.getApplication();
        BackendServer server = new BackendServer();
        // No answer is registered for missing.apk on this server, so the download is expected to
        // fail.
        DownloadBean bean = new DownloadBean(server.baseUrl() + "missing.apk", "Gone", null);
        DownloadTask task = DownloadManager.INSTANCE.getTask(bean);
        File partial = task.getModel().getFile();
        // A ten-byte partial file is written first so the test can see the cleanup remove it.
        partial.getParentFile().mkdirs();
        Files.write(partial.toPath(), new byte[10]);
        DownloadManager.INSTANCE.resume(bean);
        DownloadTest.waitFor(() -> !DownloadManager.INSTANCE.entryStore.containsKey(bean.url) && !partial.exists());
        server.stop();
        assertEquals(DownloadStatus.ERROR, task.getStatus());
    }
}
