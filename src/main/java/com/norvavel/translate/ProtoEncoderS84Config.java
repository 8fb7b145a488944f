/*
 * Shared ObjectEncoder2 instance for EncodedEvent values; its static initializer builds a
 * one-level MarkerAnnotation descriptor holding number 1 with NumberMode.DEFAULT.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ProtoEncoderS84Config implements ObjectEncoder2 {
    public static final ProtoEncoderS84Config INSTANCE = new ProtoEncoderS84Config();

    static {
        LogHelper.unmodifiableCopy(
                EncoderRegistry2.describe(MarkerAnnotation.class, new ProtobufAnnotationImpl(1, NumberMode.DEFAULT)));
    }

    @Override
    public final void encode(Object target, Object output) throws IOException {
        // Casting first rejects other types with ClassCastException.
        EncodedEvent event = (EncodedEvent) target;
        ProtoWriter protoWriter = (ProtoWriter) output;
        throw null;
    }
}
