/*
 * Singleton ObjectEncoder2 for ValueEquality values. Its static block builds a descriptor from a
 * MarkerAnnotation map holding protobuf field tag 1 in the default number mode.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class SettingsEncoder implements ObjectEncoder2 {
    public static final SettingsEncoder INSTANCE = new SettingsEncoder();

    static {
        Descriptors.create(EncoderRegistry2.of(MarkerAnnotation.class, new ProtobufAnnotationImpl(1, NumberMode.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ValueEquality valueEquality = (ValueEquality) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        throw null;
    }
}
