/*
 * Provides a single shared Encoder instance for ValueHolder values. When the class loads, it
 * builds a MarkerAnnotation descriptor.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class MarkerAnnotationEncoder implements Encoder {

    public static final MarkerAnnotationEncoder INSTANCE = new MarkerAnnotationEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ValueHolder holder = (ValueHolder) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }

    static {
        // Descriptors nest from the inside out: field 1 sits at the core, then
        // FieldEncoding.buildDescriptor adds field 2 and then field 3, each with
        // NumberMode.DEFAULT.
        LogHelper.unmodifiableCopy(EncoderRegistry2.build(MarkerAnnotation.class,
                FieldEncoding.buildDescriptor(EncoderRegistry2.build(MarkerAnnotation.class,
                        FieldEncoding.buildDescriptor(EncoderRegistry2.build(MarkerAnnotation.class,
                                new ProtobufAnnotationImpl(1, NumberMode.DEFAULT)), 2, NumberMode.DEFAULT)), 3, NumberMode.DEFAULT)));
    }
}
