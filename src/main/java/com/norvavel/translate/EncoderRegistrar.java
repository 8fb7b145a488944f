/*
 * Singleton ObjectEncoder2 for EncodedEvent values. Loading the class builds a ProtobufAnnotation
 * property map from IntEncodingConfig(1, SampleEncoding.DEFAULT) and hands it to
 * LogHelper.fieldOf.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class EncoderRegistrar implements ObjectEncoder2 {
    public static final EncoderRegistrar INSTANCE = new EncoderRegistrar();

    static {
        Class<ProtobufAnnotation> annotationType = ProtobufAnnotation.class;
        SampleEncoding encoding = SampleEncoding.DEFAULT;
        LogHelper.fieldOf(StringUtils2.propertyMap(annotationType, new IntEncodingConfig(1, encoding)));
    }


    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // Both arguments are cast first, so an argument of the wrong type fails with
        // ClassCastException.
        EncodedEvent event = (EncodedEvent) obj;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
