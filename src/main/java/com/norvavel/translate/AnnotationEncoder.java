/*
 * Declares an empty final class with no fields or methods of its own.
 */
package com.norvavel.translate;

import java.io.IOException;

/**
 * Registers a chain of four tagged field descriptors, tags 1 to 4, all with the default integer
 * encoding mode, when the class loads. encode receives the value and the writer as plain Objects
 * and casts them to EventHolder and ProtoWriter.
 */
public final class AnnotationEncoder implements ObjectEncoder2 {
    public static final AnnotationEncoder INSTANCE = new AnnotationEncoder();

    static {
        // Builds the field descriptors when the class is loaded.
        IntEncodingMode mode = IntEncodingMode.DEFAULT;
        // The nesting is built inside out: tag 1 is the innermost descriptor, and each outer
        // withTag call wraps it with the next tag, up to 4.
        DescriptorRegistry.register(AnnotationBuffersUtil.createComponentMap(MarkerAnnotation.class,
                AnnotationMappingUtil.withTag(AnnotationBuffersUtil.createComponentMap(MarkerAnnotation.class,
                AnnotationMappingUtil.withTag(AnnotationBuffersUtil.createComponentMap(MarkerAnnotation.class,
                AnnotationMappingUtil.withTag(AnnotationBuffersUtil.createComponentMap(MarkerAnnotation.class,
                new ProtobufAnnotationImpl(1, mode)), 2, mode)), 3, mode)), 4, mode)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EventHolder eventHolder = (EventHolder) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        throw null;
    }
}
