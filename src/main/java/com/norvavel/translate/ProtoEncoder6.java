/*
 * Singleton encoder whose class initializer registers a configuration built by nesting
 * AnnotationProperties.of and FieldTags.wrap around ProtoField with the values 1, 2 and 3; encode
 * casts its arguments to a record and a writer.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ProtoEncoder6 implements ObjectEncoder2 {
    public static final ProtoEncoder6 INSTANCE = new ProtoEncoder6();

    static {
        EncoderConfig.register(AnnotationProperties.of(ProtoField.class, FieldTags.wrap(AnnotationProperties.of(ProtoField.class, FieldTags.wrap(AnnotationProperties.of(ProtoField.class, new ProtoFieldValue(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedRecord encodedRecord = (EncodedRecord) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        throw null;
    }
}
