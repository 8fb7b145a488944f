/*
 * Holds a byte buffer with a read cursor (position) and a fill end (limit): ensureCapacity makes
 * room for more bytes past limit, and readInto drains bytes starting at position. Once every byte
 * is read the array is dropped, so the next ensureCapacity call allocates a fresh one and restarts
 * both cursors at zero.
 */
package com.norvavel.translate;

public abstract class BlockBuffer {

    public byte[] buffer;
    public int position;
    public int limit;
    public int flags;
    public boolean finished;
    public int mark;

    public final int chunkSize;
    public final int blockSize;

    public BlockBuffer(int blockSize, int chunkSize) {
        // Block size is rounded down to a multiple of four, so 10 becomes 8, and is 0 when either
        // argument is not positive.
        this.blockSize = (blockSize > 0 && chunkSize > 0) ? (blockSize / 4 * 4) : 0;
        this.chunkSize = chunkSize;
    }

    public final void ensureCapacity(int amount)  {
        // A null buffer gets at least 8 KiB and resets position and limit; otherwise the buffer is
        // doubled, or grown further if amount needs more, keeping existing bytes.
        if (buffer == null || buffer.length < limit + amount)   {
            if (buffer == null) {
                buffer = new byte[Math.max(8*1024, amount)];
                position = limit  = 0;
            }   else  {
                byte[] temp = new byte[Math.max(buffer.length * 2, limit + amount)];
                System.arraycopy(buffer, 0, temp, 0, buffer.length);
                this.buffer = temp;
            }
        }
    }

    /**
     * Copies at most length bytes into out starting at index 0; with a null buffer nothing is
     * copied.
     */
    public final void readInto(byte[] out, int length) {
        if (buffer != null) {
            int avail = limit- position;
            int delta = Math.min(avail, length);
            System.arraycopy(buffer, position, out, 0, delta);
            position += delta;
            if (position >= limit)  {
                buffer = null;
            }
        }
    }

}
