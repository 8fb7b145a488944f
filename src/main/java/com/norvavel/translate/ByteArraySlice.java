/*
 * Exposes the first length bytes of a wrapped array as a byte string; byteAt checks its index,
 * while unsafeByteAt reads the array directly.
 */
package com.norvavel.translate;

public final class ByteArraySlice extends ByteArrayString {

    public final int length;

    public ByteArraySlice(byte[] bArr, int i) {
        super(bArr);
        ByteString2.checkRange(0, i, bArr.length);
        this.length = i;
    }

    @Override
    public final byte byteAt(int i) {
        int i2 = this.length;
        // One check rejects both a negative index and an index past the end.
        if (((i2 - (i + 1)) | i) >= 0) {
            return this.bytes[i];
        }
        if (i < 0) {
            throw new ArrayIndexOutOfBoundsException(TranslatorHttpLogger.appendInt("Index < 0: ", i));
        }
        // Reached for an index of length or above; with length 4, index 4 gives 4 - 5 = -1, so the
        // combined check fails.
        throw new ArrayIndexOutOfBoundsException(LayoutTagMapFiller.concat("Index > length: ", i, ", ", i2));
    }

    @Override
    public final void close() {
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final byte unsafeByteAt(int i) {
        return this.bytes[i];
    }
}
