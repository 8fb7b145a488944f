/*
 * Registers field descriptors numbered 1 and 2 with DescriptorSink when the class is initialized
 * and provides one shared INSTANCE of an ObjectEncoder2 for PairEvent objects.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class PairEventEncoder implements ObjectEncoder2{
    public static final PairEventEncoder INSTANCE = new PairEventEncoder();

    // field descriptors for numbers 1 and 2
    static {
        NumberEncoding encoding = NumberEncoding.DEFAULT;
        // Number 1 is wrapped first, then NumberedFactory.next adds number 2 with the same
        // encoding.
        DescriptorSink.accept(NumberedDescriptors.of(NumberedField.class,
                NumberedFactory.next(NumberedDescriptors.of(NumberedField.class,
                        new NumberedFieldValue(1, encoding)), 2, encoding)));
    }

    @Override
    public void encode(Object obj, Object objectEncoderContext) throws IOException {
        PairEvent event = (PairEvent) obj;
        ProtoWriter protoWriter = (ProtoWriter) objectEncoderContext;
        throw null;
    }
}
