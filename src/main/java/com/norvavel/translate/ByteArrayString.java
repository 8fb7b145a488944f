package com.norvavel.translate;

/** Protobuf's LiteralByteString in the clearcut copy: a ByteString2 over a whole array, not copied. */
public class ByteArrayString extends AbstractBaseA {
    public final byte[] bytes;

    public ByteArrayString(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte byteAt(int index) {
        return bytes[index];
    }

    @Override
    public byte unsafeByteAt(int index) {
        return bytes[index];
    }

    @Override
    public int size() {
        return bytes.length;
    }
}
