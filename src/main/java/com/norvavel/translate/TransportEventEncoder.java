/*
 * Encoder singleton for RecordOneHundredEighteen values written through a ProtoWriter. Its static
 * block assembles tag descriptors for three numbered fields when the class is first loaded.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class TransportEventEncoder implements ObjectEncoder2 {
    public static final TransportEventEncoder INSTANCE = new TransportEventEncoder();

    static {
        // Read inside-out: the innermost TagAnnotationImpl holds tag 1, and each enclosing
        // buildDescriptor call adds tag 2 and then tag 3.
        DescriptorUtil.complete(TagRegistry.withProperty(TagAnnotation.class,
                TagUtil.buildDescriptor(TagRegistry.withProperty(TagAnnotation.class,
                TagUtil.buildDescriptor(TagRegistry.withProperty(TagAnnotation.class,
                        new TagAnnotationImpl(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        RecordOneHundredEighteen event = (RecordOneHundredEighteen) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        throw null;
    }
}
