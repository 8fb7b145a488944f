/*
 * Encodes EmptyMarkerD values with Firebase encoders; loading the class builds a three-level
 * descriptor chain for MarkerAnnotation.
 */
package com.norvavel.translate;

import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class MarkerEncoder implements ObjectEncoder2 {
    public static final MarkerEncoder INSTANCE = new MarkerEncoder();

    static {
        Class<MarkerAnnotation> firstType = MarkerAnnotation.class;
        Class<MarkerAnnotation> secondType = MarkerAnnotation.class;
        Class<MarkerAnnotation> thirdType = MarkerAnnotation.class;
        NumberMode numberMode = NumberMode.DEFAULT;
        // The chain is built inside out: register with tag 1, build a descriptor with tag 2,
        // register, build a descriptor with tag 3, register. Every level uses NumberMode.DEFAULT,
        // and LogHelper.consume takes the result.
        LogHelper.consume(EncoderRegistry2.register(thirdType, FieldEncoding.buildDescriptor(EncoderRegistry2.register(secondType, FieldEncoding.buildDescriptor(EncoderRegistry2.register(firstType, new ProtobufAnnotationImpl(1, numberMode)), 2, numberMode)), 3, numberMode)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value or context of the wrong type fails here with ClassCastException.
        EmptyMarkerD message = (EmptyMarkerD)value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
        throw null;
    }
}
