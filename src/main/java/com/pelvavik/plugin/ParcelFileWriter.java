/*
 * Writes bytes to a content URI opened read-write as a ParcelFileDescriptor. Writes are buffered
 * by a BufferedOutputStream layered over a FileOutputStream on that descriptor. flushAndSync
 * pushes buffered bytes and forces them to storage, and preallocate reserves file space. close
 * releases the buffer, stream and descriptor in that order; this object owns the descriptor and it
 * is released only through close.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import java.io.BufferedOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class ParcelFileWriter implements ResultSink {
   public final ParcelFileDescriptor descriptor;
   public final FileOutputStream fileStream;
   public final FileChannel fileChannel;
   public final BufferedOutputStream bufferedStream;

   public ParcelFileWriter(Context context, Uri uri, int bufferSize) throws FileNotFoundException {
      // openFileDescriptor can return null; that case is turned into FileNotFoundException, so
      // callers handle a single failure type.
      ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "rw");
      if (pfd == null) {
         throw new FileNotFoundException("result of " + uri + " is null!");
      }
      
      descriptor = pfd;
      fileStream = new FileOutputStream(pfd.getFileDescriptor());
      fileChannel = fileStream.getChannel();
      // bufferSize sets how many bytes collect in memory before they are written to the
      // descriptor.
      bufferedStream = new BufferedOutputStream(fileStream, bufferSize);
   }

   @Override
   public void write(byte[] buffer, int offset, int length) throws IOException {
      bufferedStream.write(buffer, offset, length);
   }

   @Override
   public void close() {
      try {
         try {
            // The buffered stream closes first so pending bytes reach the file; finally still
            // closes the stream and descriptor if that step throws.
            bufferedStream.close();
         } finally {
            fileStream.close();
            descriptor.close();
         }
      } catch (Throwable ex) {
         // Any throwable, including a checked IOException, leaves unchanged even though close
         // declares no exceptions.
         throw rethrow(ex);
      }
   }

   @Override
   public void flushAndSync() throws IOException {
      bufferedStream.flush();
      // flush only hands bytes to the OS; sync on the FileDescriptor forces them to the storage
      // device.
      descriptor.getFileDescriptor().sync();
   }

   public void preallocate(long size) {
      // Below Lollipop nothing is reserved.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
         boolean useTruncate = false;

         try {
            Os.posix_fallocate(descriptor.getFileDescriptor(), 0L, size);
         } catch (Throwable error) {
            if (error instanceof ErrnoException) {
               int errorCode = ((ErrnoException) error).errno;
               // Only when fallocate is unsupported (ENOSYS or ENOTSUP) does it fall back to
               // ftruncate. ftruncate sets the file length without reserving blocks; other errors
               // are ignored.
               if (errorCode == OsConstants.ENOSYS || errorCode == OsConstants.ENOTSUP) {
                  useTruncate = true;
               }
            }

            if (useTruncate) {
               try {
                  Os.ftruncate(descriptor.getFileDescriptor(), size);
               } catch (Throwable ex) {
                  // ignore
               }
            }
         }
      }
   }

   // rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast lets T be inferred as RuntimeException at the call site, so the
      // original throwable is thrown as it is, without wrapping.
      throw (T) thrown;
   }
}
