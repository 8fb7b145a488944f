package com.norvavel.translate;

import java.io.Serializable;

/**
 * A run of bytes as ByteIterator and FieldType2 name it: protobuf's ByteString, which
 * {@link ByteString2} is. EMPTY is an instance of its own (not ByteString2.EMPTY), so it is set
 * whichever of the two classes is loaded first.
 */
public abstract class ByteSequence implements Serializable {
    public static final ByteSequence EMPTY = new ByteArrayString(new byte[0]);

    public abstract byte byteAt(int index);

    public abstract int size();
}
