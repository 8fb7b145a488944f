/*
 * A blocking byte stream over a queue of ByteArray buffers: appendBuffer adds data and signals,
 * while read copies across buffer boundaries and waits when the queue runs out. readIndex and
 * readOffset mark the read position, and one ReentrantLock guards both the list and these cursors.
 * After close, reads throw and appends are dropped.
 */
package com.norvavel.translate;

import android.os.RemoteException;

import anet.channel.bytes.ByteArray;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class BlockingByteStream extends ParcelableInputStream.ParcelableInputStreamStub {
    public LinkedList<ByteArray> buffers;
    public int bufferCount;
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final ReentrantLock lock;
    public final Condition notEmpty;

    // Placeholder put in place of a buffer that has been fully read.
    public static final ByteArray empty = ByteArray.create(0);

    public int readOffset;
    public int readIndex;
    /**
     * Longest single wait in read when the queue is drained, set to 10000 ms by the constructor; a
     * timeout closes the stream.
     */
    public int readTimeoutMillis;

    public BlockingByteStream() {
        buffers = new LinkedList<ByteArray>();
        readTimeoutMillis = 10000;
        lock = new ReentrantLock();
        notEmpty = this.lock.newCondition();
    }

    /**
     * Replaces the current slot with the placeholder instead of removing it, so readIndex keeps
     * matching list positions; the lock is reentrant, so read can call this while holding it.
     */
    public final void releaseCurrentBuffer() {
        this.lock.lock();
        try {
            ByteArray buf = this.buffers.set(readIndex, empty);
            buf.recycle();
        } finally {
            this.lock.unlock();
        }
    }

    public final void appendBuffer(ByteArray buf) {
        if (this.closed.get()) {
            return;
        }
        this.lock.lock();
        try {
            // Checked again under the lock because close may run between the first check and
            // locking; the first check only skips locking once closed.
            if (this.closed.get()) {
                return;
            }
            this.buffers.add(buf);
            this.notEmpty.signal();
        } finally {
            this.lock.unlock();
        }
    }

    public final int read(byte[] data, int off, int len) throws RemoteException {
        if (this.closed.get()) {
            throw new RuntimeException("Stream is closed");
        }
        int boundary;

        // Throws NullPointerException for a null array before any bounds arithmetic.
        data.getClass();
        if (off < 0 || len < 0 || (boundary = off + len) > data.length) {
            throw new ArrayIndexOutOfBoundsException();
        }

        this.lock.lock();
        int offset = off;
        // Copies from the queued buffers, waiting for more data when all are consumed.
        while (offset < boundary) {
            try {
                try {
                    if (this.closed.get()) {
                        throw new RuntimeException("Stream is closed");
                    }
                    if (this.readIndex == this.buffers.size()) {
                        if (!this.notEmpty.await(this.readTimeoutMillis, TimeUnit.MILLISECONDS)) {
                            close();
                            throw new RuntimeException("await timeout.");
                        }
                    }
                    ByteArray buffer = this.buffers.get(this.readIndex);


                    int len2;
                    // Only an appended empty instance can sit at readIndex, since released slots
                    // lie behind it; it ends the read without advancing, so every later read stops
                    // there too.
                    if (buffer == empty) {
                        break;
                    } else if (buffer.getDataLength() - this.readOffset < boundary - offset) {
                        len2 = buffer.getDataLength() - this.readOffset;
                        System.arraycopy(buffer.getBuffer(), this.readOffset, data, offset, len2);
                        offset += len2;
                        releaseCurrentBuffer();
                        readIndex++;

                        readOffset = 0;
                    } else {
                        len2 = boundary - offset;
                        System.arraycopy(buffer.getBuffer(), this.readOffset, data, offset, len2);
                        this.readOffset = len2 + this.readOffset;
                        offset += len2;
                    }
                } catch (InterruptedException e) {
                    close();
                    throw new RuntimeException("await interrupt");
                }
            } catch (Throwable e) {
                // Any failure releases the lock here; the normal exit unlocks after the loop.
                this.lock.unlock();
                throw e;
            }
        }
        this.lock.unlock();
        int read = offset - off;
        // Nothing copied, including a zero-length request, reports -1 rather than 0.
        if (read <= 0) {
            read = -1;
        }
        return read;
    }

    public final void close() throws RemoteException {
        // Only the first close frees buffers; the shared placeholder is not recycled, and the
        // cursors go to -1.
        if (this.closed.compareAndSet(false, true)) {
            this.lock.lock();
            try {
                Iterator it = this.buffers.iterator();
                while (it.hasNext()) {
                    ByteArray buf = (ByteArray) it.next();
                    if (empty != buf) {
                        buf.recycle();
                    }
                }
                this.buffers.clear();
                this.buffers = null;
                this.readIndex = -1;
                this.readOffset = -1;
                this.bufferCount = 0;
            } finally {
                this.lock.unlock();
            }
        }
    }
}
