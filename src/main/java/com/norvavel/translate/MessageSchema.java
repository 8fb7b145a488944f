/*
 * Per-message-type operations on untyped message objects: writing, merging from a byte range,
 * freezing, initialization checks, creating instances, equality, serialized size, hashing, and
 * merging one message into another.
 */
package com.norvavel.translate;

import java.io.IOException;

public interface MessageSchema<T> {
    void writeTo(Object message, FieldWriter writer) throws IOException;

    void mergeFrom(
            Object message, byte[] data, int position, int endPosition, ExtensionRegistry extensionRegistry)
            throws IOException;

    void makeImmutable(Object message);

    boolean isInitialized(Object message);

    Object newInstance();

    boolean equalsMessages(Object message, Object other);

    int getSerializedSize(Object message);

    int computeHashCode(Object message);

    void mergeInto(Object message, Object other);
}
