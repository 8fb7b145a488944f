/*
 * Encodes Unused values with Firebase encoders; loading the class builds a two-level descriptor
 * chain for MarkerAnnotation.
 */
package com.norvavel.translate;

import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class UnusedEncoder implements ObjectEncoder2 {
    public static final UnusedEncoder INSTANCE = new UnusedEncoder();

    static {
        Class<MarkerAnnotation> firstType = MarkerAnnotation.class;
        Class<MarkerAnnotation> secondType = MarkerAnnotation.class;
        NumberMode numberMode = NumberMode.DEFAULT;
        // MarkerAnnotation is registered with tag 1, described with tag 2 and registered again,
        // all with NumberMode.DEFAULT; LogHelper.consume takes the result.
        LogHelper.consume(EncoderRegistry2.register(secondType, FieldEncoding.buildDescriptor(EncoderRegistry2.register(firstType, new ProtobufAnnotationImpl(1, numberMode)), 2, numberMode)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        Unused unused = (Unused)value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
        throw null;
    }
}
