/*
 * Singleton object encoder for EmptyStubH values. Its static initializer nests each field spec
 * inside the next, all sharing the default sample encoding, and hands the outermost result to
 * Descriptors.keep.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class EmptyStubHEncoder implements ObjectEncoder2 {
    public static final EmptyStubHEncoder INSTANCE = new EmptyStubHEncoder();

    // Builds the field descriptors for tags 1 to 3.
    static {
        Class<FieldSpec> first = FieldSpec.class;
        Class<FieldSpec> second = FieldSpec.class;
        Class<FieldSpec> third = FieldSpec.class;
        SampleEncoding encoding = SampleEncoding.DEFAULT;
        Descriptors.keep(StringUtils2.of(third, Annotations.with(StringUtils2.of(second, Annotations.with(StringUtils2.of(first, new IntEncodingConfig(1, encoding)), 2, encoding)), 3, encoding)));
    }

    @Override // com.norvavel.translate.ObjectEncoder2
    public final void encode(Object obj, Object obj2) throws IOException {
        EmptyStubH subH = (EmptyStubH) obj;
        ProtoWriter writer = (ProtoWriter) obj2;
        throw null;
    }
}
