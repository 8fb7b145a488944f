/*
 * Exposes one shared INSTANCE. Its static initializer nests two StringUtils2.field calls on
 * FieldMessage: IntEncodingConfig(1, SampleEncoding.DEFAULT) inside, wrapped by
 * Annotations.annotate with 2. LogHelper.unmodifiableCopy is then applied to the result.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class TypeEEncoder implements ObjectEncoder2 {
    public static final TypeEEncoder INSTANCE;

    static {
        INSTANCE = new TypeEEncoder();
        LogHelper.unmodifiableCopy(StringUtils2.field(FieldMessage.class, Annotations.annotate(StringUtils2.field(FieldMessage.class, new IntEncodingConfig(1, SampleEncoding.DEFAULT)), 2, SampleEncoding.DEFAULT)));
    }

    @Override
    public void encode(Object value, Object output) throws IOException {
        ReservedHolderTwo2 message = (ReservedHolderTwo2)value;
        ProtoWriter writer = (ProtoWriter)output;
        throw null;
    }
}
