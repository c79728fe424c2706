/*
 * Checks how DownloadInfoStore hands out ids and tracks progress: a known URL gets its stored id
 * back, a new URL gets the smallest id not in use, and progress is added to the stored block.
 * Finishing with ERROR keeps the info, while finishing with COMPLETED removes it and frees the id.
 */
package com.pelvavik.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.SparseArray;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadInfoStoreTest {
    static DownloadOptions task(String name) {
        return new DownloadOptions("http://127.0.0.1/" + name, new File("dir"));
    }

    @Test
    public void idsAreGivenAgainOrTheSmallestFreeOne() throws IOException {
        SparseArray<DownloadInfo> infos = new SparseArray<>();
        infos.put(2, new DownloadInfo(2, task("a").url, new File("dir"), "a"));
        DownloadInfoStore store = new DownloadInfoStore(infos, new ArrayList(), new HashMap());
        // Id 2 is taken by "a", so "b" gets 1; asking again for "b" still returns 1, and "c" gets
        // 3, the smallest id still free.
        assertEquals(2, store.resolveId(task("a")));
        DownloadOptions b = task("b");
        b.id = store.resolveId(b);
        assertEquals(1, b.id);
        assertEquals(1, store.resolveId(task("b")));
        assertEquals(3, store.resolveId(task("c")));

        DownloadInfo info = store.createInfo(b);
        store.addProgress(info, 0, 10);
        assertEquals(10, store.getInfo(1).blocks.get(0).currentOffset.get());
        // Progress added through a copy, rather than through the info the store created, throws
        // IOException.
        assertThrows(IOException.class, () -> store.addProgress(info.copy(), 0, 1));
        DownloadInfo renamed = info.copy();
        renamed.persistFilename = true;
        assertTrue(store.updateInfo(renamed));
        assertEquals(b.filenameHolder.name, store.getFileName(b.url));

        assertTrue(store.addIdIfAbsent(1));
        assertFalse(store.addIdIfAbsent(1));
        assertTrue(store.removeActiveId(1));
        // After an ERROR finish the info stays, so "b" keeps id 1; after COMPLETED it is removed,
        // and "d" can take 1.
        store.onTaskFinished(1, DownloadStatus.ERROR, null);
        assertEquals(1, store.resolveId(task("b")));
        store.onTaskFinished(1, DownloadStatus.COMPLETED, null);
        assertNull(store.getInfo(1));
        assertEquals(1, store.resolveId(task("d")));
    }
}
