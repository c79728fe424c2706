/*
 * run is the whole life of one download on an executor thread. It registers itself in
 * AdSessionManager.running and reports start and progress to its callback through
 * ScreenUtils.execute. It streams the body, then always releases its store and running entries and
 * hands the outcome to AdSessionManager.INSTANCE.deliver. A status other than RUNNING set from
 * elsewhere stops the copy at the next buffer.
 */
package com.pelvavik.plugin;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Downloads its URL into its record's file through a ParcelFileWriter, keeping the progress in the
 * store, then puts the file into the cache for its type (storage, under the key source). A resumable
 * run whose record and partial file are kept asks for the rest (Range) and writes on from there; a
 * whole answer (200) is written afresh.
 */
public class CoreDownloadTask extends DownloadTask implements Runnable {
    public final String source;
    public final FileCache storage;

    public CoreDownloadTask(DownloadOptions options) {
        super(options);
        source = options.filenameHolder.name;
        storage = DownloadCacheManager.getDownloadCache(options.cacheType);
    }

    @Override
    public void run() {
        DownloadOptions options = getModel();
        DownloadInfoStore store = AdSessionManager.store;
        AdSessionManager.running.put(options.id, this);
        status = DownloadStatus.RUNNING;
        ScreenUtils.execute(() -> callback.onStart(this));
        int code = -1;
        Map headers = null;
        File target = options.getFile();
        try {
            DownloadInfo info = store.getInfo(options.id);
            // A fresh record (offset 0) replaces the kept one unless resuming is asked, the store
            // allows it and the partial file still exists.
            if (info == null || !(options.resumable && store.supportsResume() && target.exists())) {
                info = store.createInfo(options);
            }
            AtomicLong offset = info.blocks.get(0).currentOffset;
            HttpURLConnection connection = (HttpURLConnection) new URL(options.url).openConnection();
            // For example, 4096 bytes already written gives the header Range: bytes=4096-.
            if (offset.get() > 0) {
                connection.setRequestProperty("Range", "bytes=" + offset.get() + "-");
            }
            code = connection.getResponseCode();
            headers = connection.getHeaderFields();
            // A 200 means the server sent the whole file despite any Range, so the offset and the
            // partial file are dropped. Any code other than 200 or 206 goes to the catch.
            if (code == HttpURLConnection.HTTP_OK) {
                offset.set(0);
                target.delete();
            } else if (code != HttpURLConnection.HTTP_PARTIAL) {
                throw new IOException("HTTP " + code);
            }
            long length = connection.getContentLengthLong();
            // An unknown length stays -1. Otherwise total counts the kept bytes too, so 4096 kept
            // plus 6000 sent gives 10096.
            long total = length < 0 ? length : offset.get() + length;
            target.getParentFile().mkdirs();
            ParcelFileWriter writer = new ParcelFileWriter(AppHolder.context, Uri.fromFile(target), 8192);
            try (InputStream in = connection.getInputStream()) {
                // Writing starts at the kept offset, so a resumed body lands after the bytes
                // already on disk.
                writer.fileChannel.position(offset.get());
                if (total > 0) {
                    writer.preallocate(total);
                }
                byte[] buffer = new byte[8192];
                // status is checked before each read, so a change from another thread ends the
                // copy without reading on.
                for (int n; status == DownloadStatus.RUNNING && (n = in.read(buffer)) != -1; ) {
                    writer.write(buffer, 0, n);
                    store.addProgress(info, 0, n);
                    long current = offset.get();
                    ScreenUtils.execute(() -> callback.onProgress(this, current, total));
                }
                writer.flushAndSync();
            } finally {
                writer.close();
            }
            // A run stopped mid-loop skips verification and keeps its current status and its
            // partial file.
            if (status == DownloadStatus.RUNNING) {
                if (options.verifyFile && total >= 0 && offset.get() != total) {
                    throw new IOException("size " + offset.get() + " of " + total);
                }
                // When findCachedFile returns a file, that file becomes the result and the
                // download is deleted; on null the download itself is the result.
                file = DownloadCacheManager.findCachedFile(storage, source, target);
                if (file == null) {
                    file = target;
                } else {
                    target.delete();
                }
                status = DownloadStatus.COMPLETED;
            }
        } catch (Throwable e) {
            // Any failure, an Error included, marks ERROR; nothing here deletes the partial file.
            status = DownloadStatus.ERROR;
        }
        // These steps run whatever the outcome, so the id's active mark and running entry are
        // always released.
        store.onTaskFinished(options.id, status, null);
        store.removeActiveId(options.id);
        AdSessionManager.running.remove(options.id);
        AdSessionManager.INSTANCE.deliver(options, code, status.ordinal(), headers);
    }
}
