/*
 * Supplies the byte[] details an aa pool works with: an array's size is its length, new arrays are
 * allocated at the requested length, one pool is reported, and the tag is ByteArrayPool.
 */
package com.norvavel.translate;

public final class ByteArrayPoolFactory implements aa<byte[]> {
    @Override
    public final int sizeOf(byte[] arr) {
        return arr.length;
    }

    @Override
    public final int getPoolCount() {
        return 1;
    }

    @Override
    public final byte[] createArray(int i) {
        return new byte[i];
    }

    @Override
    public final String getTag() {
        return "ByteArrayPool";
    }
}
