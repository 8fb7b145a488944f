/*
 * Singleton encoder that casts its model to EmptyMarkerD2 and its config to ProtoWriter. Its
 * static block builds a field descriptor from three nested ProtoFieldAnnotation properties.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class MessageEncoder implements ObjectEncoder2 {
    public static final MessageEncoder INSTANCE = new MessageEncoder();

    static {
        // The innermost value is 1; the two wrappers add tags 2 and then 3.
        FieldDescriptors.create(AnnotatedProperty.of(ProtoFieldAnnotation.class,
                PropertyTags.withTag(AnnotatedProperty.of(ProtoFieldAnnotation.class,
                        PropertyTags.withTag(AnnotatedProperty.of(ProtoFieldAnnotation.class,
                                new ProtoFieldValue(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object model, Object config) throws IOException {
        EmptyMarkerD2 message = (EmptyMarkerD2) model;
        ProtoWriter writer = (ProtoWriter) config;
        throw null;
    }
}
