/*
 * Exposes one shared INSTANCE. Its static initializer nests five StringUtils2.field calls on
 * FieldMessage. The innermost takes IntEncodingConfig(1, SampleEncoding.DEFAULT), and each outer
 * call wraps the previous one through Annotations.annotate with 2 through 5, all with
 * SampleEncoding.DEFAULT. LogHelper.unmodifiableCopy is then applied to the result.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class TypeCEncoder implements ObjectEncoder2 {
    public static final TypeCEncoder INSTANCE;

    static {
        INSTANCE = new TypeCEncoder();
        LogHelper.unmodifiableCopy(StringUtils2.field(FieldMessage.class, Annotations.annotate(StringUtils2.field(FieldMessage.class, Annotations.annotate(StringUtils2.field(FieldMessage.class, Annotations.annotate(StringUtils2.field(FieldMessage.class, Annotations.annotate(StringUtils2.field(FieldMessage.class, new IntEncodingConfig(1, SampleEncoding.DEFAULT)), 2, SampleEncoding.DEFAULT)), 3, SampleEncoding.DEFAULT)), 4, SampleEncoding.DEFAULT)), 5, SampleEncoding.DEFAULT)));
    }

    @Override
    public void encode(Object value, Object output) throws IOException {
        PlaceholderB message = (PlaceholderB)value;
        ProtoWriter writer = (ProtoWriter)output;
        throw null;
    }
}
