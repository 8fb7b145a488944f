package com.norvavel.translate;

/**
 * Protobuf's ByteString in the clearcut copy: an immutable run of bytes (a bytes field's value).
 * Its leaf kind is AbstractBaseA; ByteArrayString holds a whole array.
 */
public abstract class ByteString2 extends ByteSequence {
    public static final ByteString2 EMPTY = new ByteArrayString(new byte[0]);

    public abstract byte byteAt(int index);

    /** byteAt without the bounds check. */
    public abstract byte unsafeByteAt(int index);

    public abstract int size();

    public static ByteString2 copyFrom(byte[] bytes) {
        return new ByteArrayString(bytes.clone());
    }

    /** The length of [start, end) within size; throws for a range outside it. */
    public static int checkRange(int start, int end, int size) {
        int length = end - start;
        if ((start | end | length | (size - end)) < 0) {
            if (start < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
            }
            if (end < start) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
            }
            throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
        }
        return length;
    }

    public byte[] toByteArray() {
        byte[] bytes = new byte[size()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = unsafeByteAt(i);
        }
        return bytes;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ByteString2) || ((ByteString2) other).size() != size()) {
            return false;
        }
        ByteString2 that = (ByteString2) other;
        for (int i = 0; i < size(); i++) {
            if (unsafeByteAt(i) != that.unsafeByteAt(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = size();
        for (int i = 0; i < size(); i++) {
            hash = hash * 31 + unsafeByteAt(i);
        }
        return hash == 0 ? 1 : hash;
    }
}
