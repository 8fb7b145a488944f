package com.norvavel.translate;

import java.util.Arrays;

/** Protobuf's ByteString in the clearcut copy: an immutable run of bytes (a bytes field's value). */
public final class ByteString2 {
    public static final ByteString2 EMPTY = new ByteString2(new byte[0]);

    private final byte[] bytes;

    private ByteString2(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteString2 copyFrom(byte[] bytes) {
        return new ByteString2(bytes.clone());
    }

    public int size() {
        return bytes.length;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteString2 && Arrays.equals(bytes, ((ByteString2) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
