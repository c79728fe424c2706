/*
 * Wraps a stream and forwards each write, flush and close to it unchanged, with nothing buffered
 * in this class. A failure only sets the owner's error flag through
 * WriteErrorHandler.setHasErrors, so a caller can run a series of writes and check that one flag
 * afterwards.
 */
package com.pelvavik.plugin;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Swallows I/O errors and flags them on the owner instead of throwing.
 */
public class SafeOutputStream extends FilterOutputStream {
    public final WriteErrorHandler owner;

    public SafeOutputStream(WriteErrorHandler writeErrorHandler, OutputStream outputStream) {
        super(outputStream);
        this.owner = writeErrorHandler;
    }

    @Override
    public void close() {
        try {
            // Closes the wrapped stream without the flush that FilterOutputStream.close would do
            // first. The error flag is only ever set here, never reset.
            this.out.close();
        } catch (IOException e) {
            WriteErrorHandler.setHasErrors(this.owner, true);
        }

    }

    @Override
    public void flush() {
        try {
            this.out.flush();
        } catch (IOException e) {
            WriteErrorHandler.setHasErrors(this.owner, true);
        }

    }

    @Override
    public void write(int oneByte) {
        try {
            this.out.write(oneByte);
        } catch (IOException e) {
            WriteErrorHandler.setHasErrors(this.owner, true);
        }

    }

    @Override
    public void write(byte[] buffer, int offset, int length) {
        // Overridden because FilterOutputStream's default array write sends the bytes one at a
        // time through write(int).
        try {
            this.out.write(buffer, offset, length);
        } catch (IOException e) {
            WriteErrorHandler.setHasErrors(this.owner, true);
        }

    }
}
