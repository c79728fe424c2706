package com.pelvavik.plugin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * An edit of one DiskCache entry. A write error of its stream marks it, and commit then drops the edit.
 */
public class WriteErrorHandler {
    public final DiskCache cache;
    public final String key;
    public boolean hasErrors;

    public WriteErrorHandler(DiskCache cache, String key) {
        this.cache = cache;
        this.key = key;
    }

    public static void setHasErrors(WriteErrorHandler editor, boolean hasErrors) {
        editor.hasErrors = hasErrors;
    }

    public OutputStream newOutputStream() throws IOException {
        cache.directory.mkdirs();
        return new SafeOutputStream(this, new FileOutputStream(new File(cache.directory, key + ".tmp")));
    }

    public void commit() throws IOException {
        cache.completeEdit(this, !hasErrors);
    }
}
