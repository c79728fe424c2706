/*
 * Exercises the download cache: the per-type FileCache is made once and reused, and a copied file
 * is found again by its key, even after DiskCache.open reopens the same folder. An edit whose
 * stream failed commits nothing, and adding a new file evicts the old one. A second test checks
 * LineReader with a four-byte buffer.
 */
package com.pelvavik.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DiskCacheTest {
    @Test
    public void cachedFilesOutliveReopeningAndFailedEditsAreDropped() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppHolder.context = app;
        // The static per-type map is cleared so that getDownloadCache(1) builds a fresh cache
        // here.
        DownloadCacheManager.cacheByType.clear();
        FileCache cache = DownloadCacheManager.getDownloadCache(1);
        assertSame(cache, DownloadCacheManager.getDownloadCache(1));
        File source = new File(app.getCacheDir(), "source");
        Files.write(source.toPath(), "abc".getBytes());
        File cached = DownloadCacheManager.findCachedFile(cache, "k1", source);
        assertEquals("abc", new String(Files.readAllBytes(cached.toPath())));
        assertEquals(cached, DownloadCacheManager.findCachedFile(cache, "k1", null));

        DiskCache reopened = DiskCache.open(DownloadCacheManager.getCacheFile(app, 1), 0, 1, 5);
        assertEquals(cached, reopened.get("k1"));
        WriteErrorHandler editor = reopened.edit("k2");
        OutputStream out = editor.newOutputStream();
        // Writing after close makes the stream fail, so commit is expected to leave no k2 entry.
        out.close();
        out.write(1);
        editor.commit();
        assertNull(reopened.get("k2"));
        // Each entry is three bytes; after k3 is added, k1 is gone, so under the last open
        // argument of 5 the two cannot both stay.
        new FileCacheImpl(reopened).putFile("k3", source);
        assertNull(reopened.get("k1"));
        assertNotNull(reopened.get("k3"));
    }

    @Test
    public void linesSpanBufferFillsAndLoseTheirCr() throws Exception {
        LineReader reader = new LineReader(
                new ByteArrayInputStream("ab\r\nlonger line\r\nend".getBytes()), 4, Charsets.SUPPORTED);
        assertEquals("ab", reader.readLine());
        assertEquals("longer line", reader.readLine());
        assertThrows(EOFException.class, reader::readLine);
    }
}
