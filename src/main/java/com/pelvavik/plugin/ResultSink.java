package com.pelvavik.plugin;

import java.io.IOException;

/**
 * Where a download's bytes are written.
 */
public interface ResultSink {
    void write(byte[] buffer, int offset, int length) throws IOException;

    void close();

    void flushAndSync() throws IOException;
}
