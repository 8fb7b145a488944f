/*
 * Base class for protobuf-style messages. Subclasses override computeSize and writeTo; the base
 * versions report size zero and write nothing. The static writeTo serializes a message into a
 * ProtoWriter2 built over the array and requires the writer's buffer to be exactly filled.
 * toString renders fields through ProtoDebugUtil, and clone delegates to copy.
 */
package com.norvavel.translate;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.Buffer;

public class MessageBase {

    /**
     * Minus one until getCachedSize stores a computed size; volatile so other threads see the
     * stored value.
     */
    public volatile int memoizedSize = -1;

    public static final void writeTo(final MessageBase message, final byte[] array, final int n) {
        try {
            final ProtoWriter2 protoWriter = new ProtoWriter2(array, n);
            message.writeTo(protoWriter);
            final Buffer buffer = protoWriter.buffer;
            // Leftover buffer space means the message wrote fewer bytes than the writer was sized
            // for, which is reported as an IllegalStateException.
            if (buffer.remaining() != 0) {
                throw new IllegalStateException(String.format("Did not write as much data as expected, %s bytes remaining.",
                        Integer.valueOf(buffer.remaining())));
            }
        }
        catch (IOException ex) {
            // Wrapping in an unchecked exception lets callers skip a throws clause.
            throw new RuntimeException("Serializing to a byte array threw an IOException (should never happen).", ex);
        }
    }

    @Override
    public final String toString() {
        final StringBuffer sb = new StringBuffer();
        try {
            ProtoDebugUtil.appendDebugField(null, this, new StringBuffer(), sb);
            return new String(sb);
        }
        catch (IllegalAccessException ex) {
            final String message = String.valueOf(ex.getMessage());
            // A message "x" gives "Error printing proto: x"; a null message becomes "null" through
            // String.valueOf, and only an empty one yields the bare prefix.
            return ((message.length() != 0) ? "Error printing proto: ".concat(message) : new String("Error printing proto: "));
        }
        catch (InvocationTargetException ex2) {
            final String message2 = String.valueOf(ex2.getMessage());
            return ((message2.length() != 0) ? "Error printing proto: ".concat(message2) : new String("Error printing proto: "));
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return this.copy();
    }

    public MessageBase copy() throws CloneNotSupportedException {
        // Object.clone makes a shallow field copy and throws CloneNotSupportedException unless the
        // runtime class implements Cloneable.
        return (MessageBase)super.clone();
    }

    public final int getCachedSize() {
        // Recomputes the size on every call and stores it in memoizedSize before returning it.
        return this.memoizedSize = this.computeSize();
    }

    public int computeSize() {
        return 0;
    }

    /**
     * Writes the message's fields to output; the base message has none.
     */
    public void writeTo(ProtoWriter2 output) throws IOException {
    }
}
