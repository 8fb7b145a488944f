/*
 * Buffered output stream that borrows its byte array from an ArrayBufferPool and returns it on
 * close. Writes collect in the buffer, and count holds the number of bytes not yet passed on. The
 * buffer is drained to the wrapped stream whenever it fills, on flush and on close, while large
 * writes skip it when it is empty.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class PooledBufferOutputStream extends OutputStream {
   public final ArrayBufferPool pool;
   @NonNull
   public final OutputStream out;
   public int count;
   public byte[] buffer;

   public PooledBufferOutputStream(@NonNull FileOutputStream out, @NonNull ArrayBufferPool pool) {
      this.out = out;
      this.pool = pool;
      // The requested size is 65536, but the thresholds below use the returned array's actual
      // length.
      this.buffer = (byte[])pool.get(byte[].class, 65536);
   }

   @Override
   public final void close() throws IOException {
      OutputStream out = this.out;

      try {
         // flush runs inside try so the wrapped stream is closed even when flushing throws.
         this.flush();
      } finally {
         out.close();
      }

      // The buffer goes back to the pool once and is then set to null, so a later close does not
      // return it a second time.
      byte[] buffer = this.buffer;
      if (buffer != null) {
         this.pool.put(buffer);
         this.buffer = null;
      }
   }

   @Override
   public final void flush() throws IOException {
      int count = this.count;
      OutputStream out = this.out;
      if (count > 0) {
         out.write(this.buffer, 0, count);
         this.count = 0;
      }

      out.flush();
   }

   @Override
   public final void write(int value) throws IOException {
      byte[] buffer = this.buffer;
      int position = this.count;
      int newCount = position + 1;
      this.count = newCount;
      buffer[position] = (byte)value;
      // The buffer drains exactly when it fills; with a 65536-byte array, the 65536th byte
      // triggers a write of all 65536 bytes.
      if (newCount == buffer.length && newCount > 0) {
         this.out.write(buffer, 0, newCount);
         this.count = 0;
      }
   }

   @Override
   public final void write(@NonNull byte[] bytes) throws IOException {
      this.write(bytes, 0, bytes.length);
   }

   @Override
   public final void write(@NonNull byte[] bytes, int offset, int length) throws IOException {
      int written = 0;

      // A zero length still makes one pass, which copies nothing.
      do {
         int remaining = length - written;
         int start = offset + written;
         int count = this.count;
         OutputStream out = this.out;
         // With nothing buffered, a chunk at least as long as the buffer goes straight out; for
         // example, 100000 bytes are written directly without copying.
         if (count == 0 && remaining >= this.buffer.length) {
            out.write(bytes, start, remaining);
            return;
         }

         // Otherwise the method copies what fits. For example, with count 60000 and 10000 bytes
         // remaining, it copies 5536, drains, and the next pass buffers the last 4464.
         int toCopy = Math.min(remaining, this.buffer.length - count);
         System.arraycopy(bytes, start, this.buffer, this.count, toCopy);
         int newCount = this.count + toCopy;
         this.count = newCount;
         written += toCopy;
         byte[] buffer = this.buffer;
         if (newCount == buffer.length && newCount > 0) {
            out.write(buffer, 0, newCount);
            this.count = 0;
         }
      } while (written < length);
   }
}
