/*
 * A singleton encoder for EncodedEvent values. Loading the class builds a chain of field
 * descriptors numbered 1 through 6 and hands the result to LogHelper.unmodifiableCopy. Every
 * number uses the same default number mode, read once into a local variable. encode only casts its
 * two arguments.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class SessionEncoder7 implements ObjectEncoder2 {
    public static final SessionEncoder7 INSTANCE = new SessionEncoder7();

    static {
        // The nesting evaluates innermost first. Number 1 is registered through
        // ProtobufAnnotationImpl. Each enclosing buildDescriptor then adds the next number, 2, 3,
        // 4, 5 and finally 6, wrapping the previous registration, and EncoderRegistry2.register
        // registers each result for MarkerAnnotation. Adding a field means adding one more
        // wrapping layer with the next number. Reordering the layers changes which number each
        // level receives.
        NumberMode numberMode = NumberMode.DEFAULT;
        LogHelper.unmodifiableCopy(
                EncoderRegistry2.register(
                        MarkerAnnotation.class,
                        FieldEncoding.buildDescriptor(
                                EncoderRegistry2.register(
                                        MarkerAnnotation.class,
                                        FieldEncoding.buildDescriptor(
                                                EncoderRegistry2.register(
                                                        MarkerAnnotation.class,
                                                        FieldEncoding.buildDescriptor(
                                                                EncoderRegistry2.register(
                                                                        MarkerAnnotation.class,
                                                                        FieldEncoding.buildDescriptor(
                                                                                EncoderRegistry2.register(
                                                                                        MarkerAnnotation.class,
                                                                                        FieldEncoding.buildDescriptor(
                                                                                                EncoderRegistry2.register(
                                                                                                        MarkerAnnotation.class,
                                                                                                        new ProtobufAnnotationImpl(1, numberMode)
                                                                                                ),
                                                                                                2,
                                                                                                numberMode
                                                                                        )
                                                                                ),
                                                                                3,
                                                                                numberMode
                                                                        )
                                                                ),
                                                                4,
                                                                numberMode
                                                        )
                                                ),
                                                5,
                                                numberMode
                                        )
                                ),
                                6,
                                numberMode
                        )
                )
        );
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The value must be an EncodedEvent and the context an EncoderContext, or the casts throw
        // ClassCastException.
        EncodedEvent event = (EncodedEvent) value;
        EncoderContext encoderContext = (EncoderContext) context;

        throw null;
    }
}
