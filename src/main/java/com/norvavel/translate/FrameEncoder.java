/*
 * Singleton ObjectEncoder2 for FrameData values written to a ProtoWriter. Its static block builds
 * one MarkerAnnotation map for the fields and passes the result to LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class FrameEncoder implements ObjectEncoder2 {
    public static final FrameEncoder INSTANCE = new FrameEncoder();

    static {
        // Reading the nesting inside out, first pairs with a ProtobufAnnotationImpl for tag 1.
        // Each TagChain.next call then takes the inner result with tag 2, 3 and then 4.
        Class<MarkerAnnotation> first = MarkerAnnotation.class;
        Class<MarkerAnnotation> second = MarkerAnnotation.class;
        Class<MarkerAnnotation> third = MarkerAnnotation.class;
        Class<MarkerAnnotation> fourth = MarkerAnnotation.class;
        // One mode value is shared by all four tags, so changing it changes every field.
        NumberMode mode = NumberMode.DEFAULT;
        // Field tags 1 to 4 are chained onto one annotation map.
        LogHelper.unmodifiableCopy(EncoderRegistry2.withAnnotation(fourth,
                TagChain.next(EncoderRegistry2.withAnnotation(third,
                TagChain.next(EncoderRegistry2.withAnnotation(second,
                TagChain.next(EncoderRegistry2.withAnnotation(first, new ProtobufAnnotationImpl(1, mode)), 2, mode)), 3, mode)), 4, mode)));
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        FrameData frame = (FrameData) value;
        ProtoWriter writer = (ProtoWriter) context;
        throw null;
    }
}
