/*
 * Works through open: it replays the journal into entries, deletes keys whose edit never finished
 * and rewrites the journal compacted. It then reopens the journal for appending and trims to
 * maxSize. Every later call appends one journal line. get logs READ, so access order survives a
 * restart. edit and completeEdit come in pairs around writing the key's .tmp file, and editing
 * keeps a second editor of the same key out.
 */
package com.pelvavik.plugin;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The plug-in's journaled file cache: one file per key in a folder, the least recently used dropped
 * past maxSize. Its journal (a header, then CLEAN key length, DIRTY key, REMOVE key and READ key lines)
 * is read back with LineReader on open and then written anew.
 */
public class DiskCache {
    public final File directory;
    public final long maxSize;
    public final String header;
    /** Each key's file length, least recently used first. */
    public final LinkedHashMap<String, Long> entries = new LinkedHashMap<>(16, 0.75f, true);
    /**
     * Keys with an edit open; edit refuses a key while it is here, and completeEdit takes it out.
     */
    public final Set<String> editing = new HashSet<>();
    /**
     * Sum of the lengths in entries, kept in step by completeEdit and remove, and compared with
     * maxSize by trimToSize.
     */
    public long size;
    /**
     * Set only by open, so get, edit, completeEdit and remove need a cache made by open.
     */
    public Writer journal;

    public DiskCache(File directory, int appVersion, int valueCount, long maxSize) {
        this.directory = directory;
        this.maxSize = maxSize;
        // Must equal the journal's first line; for example appVersion 3 and valueCount 1 give
        // "DiskCache 1 3 1", and any other first line means no old entries are replayed.
        this.header = "DiskCache 1 " + appVersion + " " + valueCount;
    }

    public static DiskCache open(File directory, int appVersion, int valueCount, long maxSize) throws IOException {
        DiskCache cache = new DiskCache(directory, appVersion, valueCount, maxSize);
        File journal = new File(directory, "journal");
        Set<String> dirty = new HashSet<>();
        try (LineReader reader = new LineReader(new FileInputStream(journal), 8192, Charsets.SUPPORTED)) {
            if (cache.header.equals(reader.readLine())) {
                while (true) {
                    // The loop has no exit of its own: it ends when reading or parsing a line
                    // throws. An example is a "CLEAN a" line without a length, which fails on
                    // parts[2]. The catch below keeps the lines applied before it.
                    String[] parts = reader.readLine().split(" ");
                    if (parts[0].equals("CLEAN")) {
                        cache.entries.put(parts[1], Long.parseLong(parts[2]));
                    } else if (parts[0].equals("REMOVE")) {
                        cache.entries.remove(parts[1]);
                    } else if (parts[0].equals("READ")) {
                        // Called only for its side effect: in this access-ordered map a get moves
                        // the key to the most recent end.
                        cache.entries.get(parts[1]);
                    }
                    // Any other line closes a pending edit, so DIRTY a followed by CLEAN a 10
                    // leaves a not dirty.
                    if (parts[0].equals("DIRTY")) {
                        dirty.add(parts[1]);
                    } else {
                        dirty.remove(parts[1]);
                    }
                }
            }
        } catch (IOException | RuntimeException e) {
            // the journal ends, is missing or breaks off: what was read stands
        }
        for (String key : dirty) {
            // an edit that never finished: its files go
            cache.entries.remove(key);
            new File(directory, key).delete();
            new File(directory, key + ".tmp").delete();
        }
        directory.mkdirs();
        // Only CLEAN lines are written, in the current least-recent-first order, so READ, REMOVE
        // and DIRTY history collapses into the state it produced.
        StringBuilder lines = new StringBuilder(cache.header).append('\n');
        for (Map.Entry<String, Long> entry : cache.entries.entrySet()) {
            // The size comes from the lengths in the journal, not from the files on disk.
            cache.size += entry.getValue();
            lines.append("CLEAN ").append(entry.getKey()).append(' ').append(entry.getValue()).append('\n');
        }
        // Written to a separate file and then renamed over the journal, so a failed write leaves
        // the previous journal in place.
        File rebuilt = new File(directory, "journal.tmp");
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(rebuilt), Charsets.SUPPORTED)) {
            writer.write(lines.toString());
        }
        rebuilt.renameTo(journal);
        // Append mode, so log adds to the journal just rebuilt.
        cache.journal = new OutputStreamWriter(new FileOutputStream(journal, true), Charsets.SUPPORTED);
        // Trims in case the replayed entries exceed this maxSize.
        cache.trimToSize();
        return cache;
    }

    /** The key's file, or null when the cache has none. */
    public synchronized File get(String key) {
        // The lookup also refreshes the key's place in the access order.
        if (entries.get(key) == null) {
            return null;
        }
        try {
            // A journal write failure is ignored, so the read still returns the file.
            log("READ " + key);
        } catch (IOException ignored) {
        }
        return new File(directory, key);
    }

    /** An editor of the key, or null while another edit of it runs. */
    public synchronized WriteErrorHandler edit(String key) throws IOException {
        if (!editing.add(key)) {
            return null;
        }
        // The DIRTY line comes before the editor is handed out, so an edit cut off here is deleted
        // by the next open.
        log("DIRTY " + key);
        return new WriteErrorHandler(this, key);
    }

    public synchronized void completeEdit(WriteErrorHandler editor, boolean success) throws IOException {
        String key = editor.key;
        editing.remove(key);
        File dirty = new File(directory, key + ".tmp");
        File clean = new File(directory, key);
        Long old = entries.get(key);
        // A successful edit that left no .tmp file is handled as a failed one.
        if (success && dirty.exists()) {
            clean.delete();
            dirty.renameTo(clean);
            // Adds only the change in length: old 100 and new 150 add 50; with no old entry, all
            // 150 are added.
            size += clean.length() - (old == null ? 0 : old);
            entries.put(key, clean.length());
            log("CLEAN " + key + " " + clean.length());
        } else {
            dirty.delete();
            // A failed edit writes back the previous state: CLEAN with the old length, or REMOVE
            // when the key had no entry. This closes the DIRTY line for replay.
            log(old == null ? "REMOVE " + key : "CLEAN " + key + " " + old);
        }
        trimToSize();
    }

    public synchronized void remove(String key) throws IOException {
        Long length = entries.remove(key);
        if (length != null) {
            new File(directory, key).delete();
            size -= length;
            log("REMOVE " + key);
        }
    }

    public synchronized void trimToSize() throws IOException {
        Iterator<String> eldest = entries.keySet().iterator();
        // Evicts from the least recently used end. The loop stops when entries run out, even if
        // size is still above maxSize.
        while (size > maxSize && eldest.hasNext()) {
            remove(eldest.next());
            // Removing goes through the map, so the old iterator would fail on its next step; a
            // new one is taken each time.
            eldest = entries.keySet().iterator();
        }
    }

    public void log(String line) throws IOException {
        // Flushed after every line, so the file follows each operation as it happens.
        journal.write(line + "\n");
        journal.flush();
    }
}
