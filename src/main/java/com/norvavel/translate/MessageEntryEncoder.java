/*
 * Firebase ObjectEncoder singleton for MessageEntry values written to a ProtoWriter. Its static
 * block builds field descriptors starting from FieldNumberImpl(1). It then passes the result
 * through FieldNumberSequence.nextNumber with 2, 3, 4, 5, 6 and 7 in turn, and wraps each step
 * again with FieldNumberProperties.withNumber.
 */
package com.norvavel.translate;

import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class MessageEntryEncoder implements ObjectEncoder {
    public static final MessageEntryEncoder INSTANCE = new MessageEntryEncoder();

    static {
        // The innermost call runs first, so the numbers are applied in rising order from 1 to 7 as
        // evaluation works outward.
        FieldDescriptors.build(FieldNumberProperties.withNumber(FieldNumber.class,
                FieldNumberSequence.nextNumber(FieldNumberProperties.withNumber(FieldNumber.class,
                FieldNumberSequence.nextNumber(FieldNumberProperties.withNumber(FieldNumber.class,
                FieldNumberSequence.nextNumber(FieldNumberProperties.withNumber(FieldNumber.class,
                FieldNumberSequence.nextNumber(FieldNumberProperties.withNumber(FieldNumber.class,
                FieldNumberSequence.nextNumber(FieldNumberProperties.withNumber(FieldNumber.class,
                FieldNumberSequence.nextNumber(FieldNumberProperties.withNumber(FieldNumber.class,
                        new FieldNumberImpl(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        MessageEntry messageEntry = (MessageEntry) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        throw null;
    }
}
