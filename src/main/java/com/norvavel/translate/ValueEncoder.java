/*
 * Singleton encoder that casts its model to EncodedValue and its config to ProtoWriter; its static
 * block builds a descriptor from ReservedAnnotation with value 1.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ValueEncoder implements ObjectEncoder2 {
    public static final ValueEncoder INSTANCE = new ValueEncoder();

    static {
        FieldDescriptors.create(ClassDescriptorImpl.of(ReservedAnnotation.class, new ReservedAnnotationValue(1)));
    }

    @Override
    public final void encode(Object model, Object config) throws IOException {
        EncodedValue protoKey = (EncodedValue) model;
        ProtoWriter writer = (ProtoWriter) config;
        throw null;
    }
}
