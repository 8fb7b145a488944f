/*
 * Encoder singleton for EncodableEvent values written through an ObjectEncoderContext2. Loading
 * the class builds a chain of field descriptors numbered 1 to 7, each wrapping the previous one,
 * and hands the outermost to LogHelper.unmodifiableCopy, discarding the result. encode writes
 * nothing: after casting its two arguments it always throws.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class EventEncoder6 implements ObjectEncoder2 {

    public static final EventEncoder6 INSTANCE = new EventEncoder6();

    static {
        // Read inside out: the innermost call registers tag 1 with NumberMode.DEFAULT, and each
        // outer buildDescriptor and register pair adds the next tag, up to 7.
        LogHelper.unmodifiableCopy(
                EncoderRegistry2.register(MarkerAnnotation.class,
                        FieldEncoding.buildDescriptor(EncoderRegistry2.register(MarkerAnnotation.class,
                                FieldEncoding.buildDescriptor(EncoderRegistry2.register(MarkerAnnotation.class,
                                        FieldEncoding.buildDescriptor(EncoderRegistry2.register(MarkerAnnotation.class,
                                                FieldEncoding.buildDescriptor(EncoderRegistry2.register(MarkerAnnotation.class,
                                                        FieldEncoding.buildDescriptor(EncoderRegistry2.register(MarkerAnnotation.class,
                                                                FieldEncoding.buildDescriptor(EncoderRegistry2.register(MarkerAnnotation.class,
                                                                        new ProtobufAnnotationImpl(1, NumberMode.DEFAULT)),
                                                                        2, NumberMode.DEFAULT)),
                                                                3, NumberMode.DEFAULT)),
                                                        4, NumberMode.DEFAULT)),
                                                5, NumberMode.DEFAULT)),
                                        6, NumberMode.DEFAULT)),
                                7, NumberMode.DEFAULT)));
    }

    @Override
    public final void encode(Object student, Object p1) throws IOException {
        EncodableEvent event = (EncodableEvent) student;
        ObjectEncoderContext2 context = (ObjectEncoderContext2) p1;
        // throw null raises a NullPointerException on every call; an argument of the wrong type
        // fails earlier with a ClassCastException.
        throw null;
    }
}
