/*
 * Encoder for ValueHolder5 values sent to a ProtoWriter, reached through INSTANCE. Its static
 * block registers with LogHelper a MarkerAnnotation2 descriptor made of five nested
 * ProtoFieldBuilder.fieldOf calls; NestedFieldBuilder.nested wraps the inner four with tags 2 to
 * 5, and the innermost holds ProtobufTagImpl(1).
 */
package com.norvavel.translate;

import java.io.IOException;

public final class Yd4Codec implements ObjectEncoder2 {
    public static final Yd4Codec INSTANCE = new Yd4Codec();

    static {

        LogHelper.register(ProtoFieldBuilder.
                fieldOf(
                        MarkerAnnotation2.class, NestedFieldBuilder.nested(
                                ProtoFieldBuilder.fieldOf(
                                        MarkerAnnotation2.class, NestedFieldBuilder.nested(
                                                ProtoFieldBuilder.fieldOf(
                                                        MarkerAnnotation2.class, NestedFieldBuilder.nested(
                                                                ProtoFieldBuilder.fieldOf(
                                                                        MarkerAnnotation2.class, NestedFieldBuilder.nested(
                                                                                ProtoFieldBuilder.fieldOf(
                                                                                        MarkerAnnotation2.class, new ProtobufTagImpl(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object value, Object output) throws IOException {
        // The casts reject a value or output of another type with ClassCastException.
        ValueHolder5 holder = (ValueHolder5)value;
        ProtoWriter writer = (ProtoWriter)output;
        throw null;
    }
}
