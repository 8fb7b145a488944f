/*
 * A singleton encoder for NoOpHolder4 values. Loading the class builds descriptors for field
 * numbers 1, 2 and 3, all with the default number mode, and passes the result to
 * LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class MessageEncoder7 implements ObjectEncoder2 {
    public static final MessageEncoder7 INSTANCE = new MessageEncoder7();

    static {
        // Evaluation runs innermost first: number 1 is registered, then each outer buildDescriptor
        // wraps the previous registration with numbers 2 and then 3.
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
                                                        new ProtobufAnnotationImpl(1, numberMode)
                                                ),
                                                2,
                                                numberMode
                                        )
                                ),
                                3,
                                numberMode
                        )
                )
        );
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The value must be a NoOpHolder4 and the context an EncoderContext, or the casts throw
        // ClassCastException.
        NoOpHolder4 holder = (NoOpHolder4) value;
        EncoderContext encoderContext = (EncoderContext) context;

        throw null;
    }
}
