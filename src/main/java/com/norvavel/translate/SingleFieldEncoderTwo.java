/*
 * An ObjectEncoder2 for EmptyMarkerC4 values written to a ProtoWriter, shared through INSTANCE.
 * Loading the class nests ProtoFieldAnnotation properties for tags 1 to 3 with the default
 * SampleEncoding and passes them to LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class SingleFieldEncoderTwo implements ObjectEncoder2 {
    public static final SingleFieldEncoderTwo INSTANCE = new SingleFieldEncoderTwo();

    static {
        SampleEncoding encoding = SampleEncoding.DEFAULT;
        LogHelper.unmodifiableCopy(StringUtils2.withProperty(ProtoFieldAnnotation.class, Annotations.nextTag(StringUtils2.withProperty(ProtoFieldAnnotation.class, Annotations.nextTag(StringUtils2.withProperty(ProtoFieldAnnotation.class, new IntEncodingConfig(1, encoding)), 2, encoding)), 3, encoding)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        EmptyMarkerC4 marker = (EmptyMarkerC4) value;
        ProtoWriter writer = (ProtoWriter) context;
        throw null;
    }
}
