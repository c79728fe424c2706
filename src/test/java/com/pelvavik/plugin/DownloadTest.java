/*
 * Downloads a 20,000-byte random body from the local backend into the video cache through
 * CacheFileManager, recording callbacks. It checks that the first event is start, the last
 * progress is complete and the stored download info is gone by completion. It also checks that the
 * bytes match and that the file sits under its type's cache folder.
 */
package com.pelvavik.plugin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pelvavik.backend.BackendServer;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    /**
     * Polls up to 1000 times, running pending main-looper work and sleeping 10 ms between checks,
     * so it waits about 10 s at most; then it fails the test if the condition is still false.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void creativeIsDownloadedIntoTheCacheOfItsType() throws Exception {
        AppHolder.context = RuntimeEnvironment.getApplication();
        BackendServer server = new BackendServer();
        byte[] body = new byte[20000];
        new Random(1).nextBytes(body);
        server.answer("video.mp4", body);
        String url = server.baseUrl() + "video.mp4";
        // Copy-on-write lists let callbacks append from other threads while the test thread reads
        // them.
        List<String> events = new CopyOnWriteArrayList<>();
        List<File> files = new CopyOnWriteArrayList<>();
        CacheFileManager manager = new CacheFileManager();
        manager.startDownload(2, url, new CacheCallback() {
            public void onStart(DownloadTask task) {
                events.add("start");
            }

            public void onError(DownloadTask task, int code, String message) {
            }

            public void onProgress(DownloadTask task, long current, long total) {
                events.add(current + "/" + total);
            }

            public void onComplete(DownloadTask task, File file) {
                // By completion, the store must already have dropped this task's info.
                assertNull(AdSessionManager.store.getInfo(task.getModel().id));
                files.add(file);
            }

            public void onStateChanged(DownloadTask task, boolean active) {
            }
        });
        waitFor(() -> !files.isEmpty());
        server.stop();
        assertEquals("start", events.get(0));
        assertEquals("20000/20000", events.get(events.size() - 1));
        File file = files.get(0);
        assertArrayEquals(body, Files.readAllBytes(file.toPath()));
        // Type 2 maps to the .video folder inside ly_adsdk_download, and getCacheFile finds the
        // same file by type and URL.
        assertTrue(file.getPath(), file.getPath().contains("ly_adsdk_download/.video/"));
        assertEquals(file, manager.getCacheFile(2, url));
    }
}
