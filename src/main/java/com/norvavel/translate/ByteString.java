/*
 * Abstract byte sequence whose subclasses supply byte access, size, UTF-8 validation, partial
 * hashing and output. On top of these, this class fixes hashing, iteration and toString, and it
 * creates copies through a copier picked once when the class loads.
 */
package com.norvavel.translate;

import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.Iterator;

public abstract class ByteString implements Serializable, Iterable<Byte> {
    public static final LiteralByteString EMPTY = new LiteralByteString(ProtoUtil.EMPTY_BYTES);
    /**
     * Chosen once during class initialization from the platform check, so every copyFrom in the
     * process uses the same copier.
     */
    public static final ByteCopier COPIER = !PlatformDetector.isAndroidNotRobolectric() ? new CommonHelper() : new SdkLogger(0);
    /**
     * Cached hash, where 0 means not yet computed.
     */
    public int hash = 0;

    public static LiteralByteString copyFrom(byte[] buffer, int offset, int length) {
        return new LiteralByteString(COPIER.copyRange(buffer, offset, length));
    }

    public abstract byte byteAt(int index);

    @Override
    public abstract boolean equals(Object obj);

    public abstract boolean isValidUtf8();

    public abstract int partialHash(int h, int offset);

    public abstract int size();

    public abstract String toStringWithCharset(Charset charset);

    public abstract void writeTo(CommonUtils out) throws IOException;

    @Override
    public final int hashCode() {
        int result = this.hash;
        if (result == 0) {
            int size = size();
            result = partialHash(size, size);
            // A computed hash of 0 is stored as 1, so the 0 sentinel still lets the value be
            // cached and partialHash is not run again on later calls.
            if (result == 0) {
                result = 1;
            }
            this.hash = result;
        }
        return result;
    }

    @Override
    public final Iterator iterator() {
        return new ByteStringIterator(this);
    }

    @Override
    public final String toString() {
        // Shows only the identity hash and the size, never the bytes themselves.
        return String.format("<ByteString@%s size=%d>", Integer.toHexString(System.identityHashCode(this)), Integer.valueOf(size()));
    }
}
