/*
 * Input stream wrapper that, after mark(n), lets at most n more bytes through and then reports end
 * of stream, keeping reads within the limit passed to the wrapped stream's mark. markLimit holds
 * the bytes left, or Integer.MIN_VALUE when no mark is active. read, skip and read(byte[]) ask
 * getAllowedBytes how much they may take, then subtract what they got with consume; reset restores
 * the unlimited state.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class MarkLimitInputStream extends FilterInputStream {
    public int markLimit = Integer.MIN_VALUE;

    public MarkLimitInputStream(@NonNull InputStream inputStream) {
        super(inputStream);
    }

    /**
     * Returns -1 once the budget is used up, the remaining budget when j exceeds it, and otherwise
     * j unchanged.
     */
    public final long getAllowedBytes(long j) {
        int i = this.markLimit;
        if (i == 0) {
            return -1L;
        }
        if (i != Integer.MIN_VALUE && j > i) {
            return i;
        }
        return j;
    }

    /**
     * Lowers the budget by the bytes actually moved; an end-of-stream count of -1, or no active
     * mark, leaves it as it is.
     */
    public final void consume(long j) {
        int i = this.markLimit;
        if (i != Integer.MIN_VALUE && j != -1) {
            this.markLimit = (int) (i - j);
        }
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int available() throws IOException {
        int i = this.markLimit;
        // With a mark active, never reports more bytes than the remaining budget.
        return i == Integer.MIN_VALUE ? super.available() : Math.min(i, super.available());
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void mark(int i) {
        super.mark(i);
        this.markLimit = i;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        if (getAllowedBytes(1L) == -1) {
            return -1;
        }
        int read = super.read();
        consume(1L);
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void reset() throws IOException {
        super.reset();
        this.markLimit = Integer.MIN_VALUE;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final long skip(long j) throws IOException {
        long allowedBytes = getAllowedBytes(j);
        if (allowedBytes == -1) {
            return 0L;
        }
        long skip = super.skip(allowedBytes);
        consume(skip);
        return skip;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(@NonNull byte[] bArr, int i, int i2) throws IOException {
        // The requested length is capped to the budget; after mark(10) and 4 bytes read, asking
        // for 16 reads at most 6.
        int allowedBytes = (int) getAllowedBytes(i2);
        if (allowedBytes == -1) {
            return -1;
        }
        int read = super.read(bArr, i, allowedBytes);
        consume(read);
        return read;
    }
}
