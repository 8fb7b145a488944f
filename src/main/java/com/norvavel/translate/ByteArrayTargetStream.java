/*
 * Gathers written bytes in an in-memory buffer and moves them into an InMemoryZipEntry's data
 * array on each flush or close.
 */
package com.norvavel.translate;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ByteArrayTargetStream extends OutputStream {
    public final InMemoryZipEntry target;
    public final ByteArrayOutputStream buffer;

    public ByteArrayTargetStream(InMemoryZipEntry target) {
        this.target = target;
        this.buffer = new ByteArrayOutputStream();
    }

    @Override
    public final void write(int b) {
        buffer.write(b);
    }

    @Override
    public final void write(byte[] b, int off, int len) {
        buffer.write(b, off, len);
    }

    @Override
    public final void write(byte[] b) throws IOException {
        buffer.write(b);
    }

    @Override
    public final void close() throws IOException {
        // Close only flushes and never closes the buffer, so a later write and flush still appends
        // to the entry.
        flush();
    }

    /**
     * Appends instead of replacing, and the reset at the end keeps the same bytes from being
     * copied twice on the next flush. For example, 10 bytes already in the entry plus 4 buffered
     * give a new 14-byte array with the old bytes first.
     */
    @Override
    public final void flush() throws IOException {
        buffer.flush();

        if (target.data != null) {
            // If the entry already has data, append the new data to it
            byte[] existingData = target.data;
            byte[] newData = buffer.toByteArray();
            byte[] combinedData = new byte[existingData.length + newData.length];

            System.arraycopy(existingData, 0, combinedData, 0, existingData.length);
            System.arraycopy(newData, 0, combinedData, existingData.length, newData.length);
            target.data = combinedData;
        } else {
            // Set the data to the buffer
            target.data = buffer.toByteArray();
        }
        // Clear the buffer
        buffer.reset();
    }

}
