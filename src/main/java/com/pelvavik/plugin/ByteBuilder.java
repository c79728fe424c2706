package com.pelvavik.plugin;

import java.io.ByteArrayOutputStream;

/**
 * Gathers a line that spans LineReader's buffer fills; the line drops a trailing CR.
 */
public class ByteBuilder extends ByteArrayOutputStream {
    public final LineReader reader;

    public ByteBuilder(LineReader reader, int size) {
        super(size);
        this.reader = reader;
    }

    @Override
    public String toString() {
        int length = count > 0 && buf[count - 1] == '\r' ? count - 1 : count;
        return new String(buf, 0, length, reader.charset);
    }
}
