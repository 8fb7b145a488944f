package com.norvavel.translate;

import java.io.Serializable;

/**
 * A run of bytes as ByteIterator and FieldType2 name it: protobuf's ByteString, which
 * {@link ByteString2} is.
 */
public abstract class ByteSequence implements Serializable {
    public static final ByteSequence EMPTY = ByteString2.EMPTY;

    public abstract byte byteAt(int index);

    public abstract int size();
}
