/*
 * Singleton object encoder for ValueHolderD values. Its static initializer maps a field tag of 1,
 * wraps that result with 2 through ArrayUtils2.wrap, maps it again against ReservedAnnotation, and
 * passes it to Descriptors.keep.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ValueHolderDEncoder implements ObjectEncoder2 {
    public static final ValueHolderDEncoder INSTANCE = new ValueHolderDEncoder();

    // Builds the field descriptors for tags 1 and 2.
    static {
        Class<ReservedAnnotation> cls = ReservedAnnotation.class;
        Descriptors.keep(EncoderRegistry2.of(ReservedAnnotation.class, ArrayUtils2.wrap(EncoderRegistry2.of(cls, new FieldTag(1)), 2)));
    }

    @Override // com.norvavel.translate.ObjectEncoder2
    public final void encode(Object obj, Object obj2) throws IOException {
        ValueHolderD holder = (ValueHolderD) obj;
        ProtoWriter writer = (ProtoWriter) obj2;
        throw null;
    }
}
