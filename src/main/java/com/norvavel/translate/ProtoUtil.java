/*
 * Protocol-buffer helpers: a shared UTF-8 charset and empty byte array, a merge of two messages of
 * the same type, and hash steps that match Boolean.hashCode and Long.hashCode.
 */
package com.norvavel.translate;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class ProtoUtil {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final byte[] EMPTY_BYTES = new byte[0];

    static {
        Charset.forName("ISO-8859-1");
        ByteBuffer.wrap(EMPTY_BYTES);
        // EMPTY_BYTES has length 0, so neither size check throws and class initialization
        // completes. A protobuf error raised here would surface as an IllegalArgumentException.
        final int length = EMPTY_BYTES.length;
        // Validates the empty buffer the way a coded input over it would
        try {
            if (length < 0) {
                throw new InvalidProtocolBufferException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
            }
            if (length > Integer.MAX_VALUE) {
                throw InvalidProtocolBufferException.truncatedMessage();
            }
        } catch (InvalidProtocolBufferException ex) {
            throw new IllegalArgumentException(ex);
        }
    }

    public static com.google.android.gms.internal.clearcut.c mergeMessages(final Object message, final Object otherMessage) {
        // Before merging, other must be an instance of the class of builder.a; otherwise
        // IllegalArgumentException is thrown and nothing is merged.
        com.google.android.gms.internal.clearcut.c.a builder = ((ProtoMessage) message).toBuilder();
        ProtoMessage other = (ProtoMessage) otherMessage;
        if (!builder.a.getClass().isInstance(other)) {
            throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
        }
        builder.g((com.google.android.gms.internal.clearcut.c) (Object) other);
        return builder.i();
    }

    public static int hashBoolean(final boolean value) {
        int n;
        if (value) {
            n = 1231;
        } else {
            n = 1237;
        }
        return n;
    }

    public static int hashLong(final long n) {
        // XORs the high 32 bits into the low ones and truncates. For example, 1L << 32 gives 1 and
        // -1L gives 0.
        return (int)(n ^ n >>> 32);
    }
}
