/*
 * Encoder singleton whose class initializer registers a four-level nested descriptor chain for
 * DescriptorHolder with Encoders, once, when the class is first used.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ChainMessageEncoder implements Encoder {
    public static final ChainMessageEncoder INSTANCE = new ChainMessageEncoder();

    static {
        Class<DescriptorHolder> first = DescriptorHolder.class;
        Class<DescriptorHolder> second = DescriptorHolder.class;
        Class<DescriptorHolder> third = DescriptorHolder.class;
        // Built inside out: IntEncoder(1) sits under first and is tagged 2, nested under second
        // and tagged 3, then under third and tagged 4, all wrapped by the outer DescriptorHolder
        // descriptor.
        Encoders.register(EncoderDescriptor.of(DescriptorHolder.class,
                FieldSpec2.withTag(EncoderDescriptor.of(third,
                        FieldSpec2.withTag(EncoderDescriptor.of(second,
                                FieldSpec2.withTag(EncoderDescriptor.of(first, new IntEncoder(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ChainMessage chainMessage = (ChainMessage) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
