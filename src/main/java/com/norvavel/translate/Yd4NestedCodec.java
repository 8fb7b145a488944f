/*
 * Encoder for Yd4Holder values sent to a ProtoWriter; its static block registers a
 * MarkerAnnotation2 descriptor built like Yd4Codec's but shallower, from three nested fieldOf
 * calls with nested tags 2 and 3 around ProtobufTagImpl(1).
 */
package com.norvavel.translate;

import java.io.IOException;

public final class Yd4NestedCodec implements ObjectEncoder2 {
    public static final Yd4NestedCodec INSTANCE = new Yd4NestedCodec();

    static {

        LogHelper.register(ProtoFieldBuilder.
                fieldOf(
                        MarkerAnnotation2.class, NestedFieldBuilder.nested(
                                ProtoFieldBuilder.fieldOf(
                                        MarkerAnnotation2.class, NestedFieldBuilder.nested(
                                                ProtoFieldBuilder.fieldOf(
                                                        MarkerAnnotation2.class, new ProtobufTagImpl(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object output) throws IOException {
        Yd4Holder holder = (Yd4Holder)value;
        ProtoWriter writer = (ProtoWriter)output;
        throw null;
    }
}
