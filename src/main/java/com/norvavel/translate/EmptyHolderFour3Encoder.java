/*
 * Encoder, kept as one shared instance, that writes EmptyHolderFour3 values to a ProtoWriter. Its
 * static block builds field descriptors on FieldAnnotation.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class EmptyHolderFour3Encoder implements ObjectEncoder2 {
    public static final EmptyHolderFour3Encoder INSTANCE = new EmptyHolderFour3Encoder();

    static {
        Class<FieldAnnotation> clazz = FieldAnnotation.class;
        Class<FieldAnnotation> clazz2 = FieldAnnotation.class;
        Class<FieldAnnotation> clazz3 = FieldAnnotation.class;
        SampleEncoding encoding = SampleEncoding.DEFAULT;
        // Built from the inside out: field 1 gets an IntEncodingConfig with the DEFAULT encoding,
        // then fields 2 and 3 are annotated with that same encoding.
        LogHelper.unmodifiableCopy(StringUtils2.field(clazz3, Annotations.annotate(StringUtils2.field(clazz2, Annotations.annotate(StringUtils2.field(clazz, new IntEncodingConfig(1, encoding)), 2, encoding)), 3, encoding)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        EmptyHolderFour3 msg = (EmptyHolderFour3) value;
        ProtoWriter wrtr = (ProtoWriter) context;
        throw null;
    }
}
