package com.norvavel.translate;

import java.io.IOException;

/**
 * Encoder for EmptyMarkerA2; the static block builds a descriptor with tag 1 and wraps it with tag
 * 2, without keeping the result.
 */
public final class DescriptorEncoder implements Encoder {
    public static final DescriptorEncoder INSTANCE;

    static {
        DescriptorEncoder descriptorEncoder = new DescriptorEncoder();
        INSTANCE = descriptorEncoder;
        Encoders.build(EncoderDescriptor.withProperty(DescriptorHolder.class, FieldSpec2.withTag(EncoderDescriptor.withProperty(DescriptorHolder.class, new IntEncoder(1)), 2)));
    }

    @Override // com.norvavel.translate.Encoder
    public final void encode(Object obj, Object obj2) throws IOException {
        EmptyMarkerA2 protoMessage = (EmptyMarkerA2) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
