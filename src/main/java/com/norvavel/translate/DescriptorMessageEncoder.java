/*
 * Encoder singleton whose class initializer registers a three-level nested descriptor chain for
 * DescriptorHolder with Encoders.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class DescriptorMessageEncoder implements Encoder {
    public static final DescriptorMessageEncoder INSTANCE = new DescriptorMessageEncoder();

    static {
        Class<DescriptorHolder> first = DescriptorHolder.class;
        Class<DescriptorHolder> second = DescriptorHolder.class;
        // Inside out: IntEncoder(1) sits under first and is tagged 2, nested under second and
        // tagged 3, then wrapped by the outer DescriptorHolder descriptor.
        Encoders.register(EncoderDescriptor.of(DescriptorHolder.class,
                FieldSpec2.withTag(EncoderDescriptor.of(second,
                        FieldSpec2.withTag(EncoderDescriptor.of(first, new IntEncoder(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        DescriptorMessage descriptorMessage = (DescriptorMessage) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
