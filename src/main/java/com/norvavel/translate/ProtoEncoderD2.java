/*
 * Shared single encoder for EmptyMarkerF values written through a ProtoWriter. When the class
 * loads, its static block builds a MarkerAnnotation2 field entry tagged 1, nests it under the
 * number 2 and makes an unmodifiable copy.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ProtoEncoderD2 implements ObjectEncoder2 {
    public static final ProtoEncoderD2 instance = new ProtoEncoderD2();

    static {
        Class<MarkerAnnotation2> markerAnnotation2Class = MarkerAnnotation2.class;
        LogHelper.unmodifiableCopy(ProtoFieldBuilder.of(MarkerAnnotation2.class, NestedFieldBuilder.of(ProtoFieldBuilder.of(markerAnnotation2Class, new ProtobufTagImpl(1)), 2)));
    }

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        EmptyMarkerF emptyMarkerF = (EmptyMarkerF) obj;
        ProtoWriter writer = (ProtoWriter) obj2;
        throw null;
    }
}
