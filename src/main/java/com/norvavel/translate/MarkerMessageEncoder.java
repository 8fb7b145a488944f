/*
 * Provides one shared ObjectEncoder2 for MarkerMessage values written to a ProtoWriter. The static
 * initializer registers MarkerAnnotation four times through EncoderRegistry2.register, starting
 * from a ProtobufAnnotationImpl numbered 1 and wrapping each result with
 * MappingUtil.buildDescriptor for numbers 2, 3 and 4, all in NumberMode.DEFAULT. It then hands the
 * outcome to LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class MarkerMessageEncoder implements ObjectEncoder2 {
    public static final MarkerMessageEncoder INSTANCE = new MarkerMessageEncoder();

    static {
        Class<MarkerAnnotation> cls = MarkerAnnotation.class;
        Class<MarkerAnnotation> cls2 = MarkerAnnotation.class;
        Class<MarkerAnnotation> cls3 = MarkerAnnotation.class;
        Class<MarkerAnnotation> cls4 = MarkerAnnotation.class;
        NumberMode mode = NumberMode.DEFAULT;
        LogHelper.unmodifiableCopy(EncoderRegistry2.register(cls4, MappingUtil.buildDescriptor(EncoderRegistry2.register(cls3, MappingUtil.buildDescriptor(EncoderRegistry2.register(cls2, MappingUtil.buildDescriptor(EncoderRegistry2.register(cls, new ProtobufAnnotationImpl(1, mode)), 2, mode)), 3, mode)), 4, mode)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        MarkerMessage message = (MarkerMessage) obj;
        ProtoWriter writer = (ProtoWriter) obj2;
        throw null;
    }
}
