/*
 * Reads pass straight to the disk cache. A write copies the source into an editor for the key in 8
 * KB chunks, commits it and reads the entry back.
 */
package com.pelvavik.plugin;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A FileCache over a DiskCache: a stored file is a copy of the source.
 */
public class FileCacheImpl implements FileCache {
    public final DiskCache diskCache;

    public FileCacheImpl(DiskCache diskCache) {
        this.diskCache = diskCache;
    }

    @Override
    public File getFile(String key) {
        return diskCache.get(key);
    }

    @Override
    public File putFile(String key, File source) throws IOException {
        WriteErrorHandler editor = diskCache.edit(key);
        if (editor == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = editor.newOutputStream()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // A missing source or a failed copy lands here: the editor is flagged with errors and
            // still committed, and the exception does not leave putFile.
            WriteErrorHandler.setHasErrors(editor, true);
        }
        editor.commit();
        return diskCache.get(key);
    }
}
