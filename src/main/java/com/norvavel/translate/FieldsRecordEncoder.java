/*
 * Holds the single shared encoder for FieldsRecord values, created in the static initializer. The
 * same initializer builds a nested chain of EncoderRegistry2.register and ProtobufTags.withTag
 * calls keyed by MarkerAnnotation, carrying tags 1 to 5 with NumberMode.DEFAULT; the innermost
 * call holds tag 1 and each outer call adds the next.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class FieldsRecordEncoder implements ObjectEncoder2 {
    public static final FieldsRecordEncoder INSTANCE;

    static {
        FieldsRecordEncoder nestedEncoder = new FieldsRecordEncoder();
        INSTANCE = nestedEncoder;
        LogHelper.unmodifiableCopy(EncoderRegistry2.register(MarkerAnnotation.class,
                ProtobufTags.withTag(EncoderRegistry2.register(MarkerAnnotation.class,
                        ProtobufTags.withTag(EncoderRegistry2.register(MarkerAnnotation.class,
                                ProtobufTags.withTag(EncoderRegistry2.register(MarkerAnnotation.class,
                                        ProtobufTags.withTag(EncoderRegistry2.register(MarkerAnnotation.class,
                                                new ProtobufAnnotationImpl(1, NumberMode.DEFAULT)),
                                                2, NumberMode.DEFAULT)),
                                        3, NumberMode.DEFAULT)),
                                4, NumberMode.DEFAULT)),
                        5, NumberMode.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The casts require a FieldsRecord value and a ProtoWriter context; anything else fails
        // with ClassCastException.
        FieldsRecord record = (FieldsRecord) value;
        ProtoWriter writer = (ProtoWriter) context;
        throw null;
    }
}
