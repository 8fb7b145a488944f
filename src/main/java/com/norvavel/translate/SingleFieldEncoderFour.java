/*
 * An ObjectEncoder2 for FieldValueRecord values written to a ProtoWriter, shared through INSTANCE.
 * Loading the class builds ProtoFieldAnnotation properties for tags 1 to 4 with the default
 * SampleEncoding and passes them to LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class SingleFieldEncoderFour implements ObjectEncoder2 {
    public static final SingleFieldEncoderFour INSTANCE = new SingleFieldEncoderFour();

    static {
        SampleEncoding encoding = SampleEncoding.DEFAULT;
        // Read from the inside out: IntEncodingConfig carries tag 1, and each outer nextTag call
        // receives the previous result along with tag 2, then 3, then 4.
        LogHelper.unmodifiableCopy(StringUtils2.withProperty(ProtoFieldAnnotation.class, Annotations.nextTag(StringUtils2.withProperty(ProtoFieldAnnotation.class, Annotations.nextTag(StringUtils2.withProperty(ProtoFieldAnnotation.class, Annotations.nextTag(StringUtils2.withProperty(ProtoFieldAnnotation.class, new IntEncodingConfig(1, encoding)), 2, encoding)), 3, encoding)), 4, encoding)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        FieldValueRecord record = (FieldValueRecord) value;
        ProtoWriter writer = (ProtoWriter) context;
        throw null;
    }
}
