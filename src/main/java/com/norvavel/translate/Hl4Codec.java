/*
 * Encoder for Hl4Writer values sent to a ProtoWriter; its static block registers with LogHelper an
 * Hl4Message descriptor made of three nested StringUtils2.typed calls, the inner two wrapped by
 * Annotations.annotated with tags 2 and 3 and SampleEncoding.DEFAULT, the innermost holding
 * IntEncodingConfig(1, DEFAULT).
 */
package com.norvavel.translate;

import java.io.IOException;

public final class Hl4Codec implements ObjectEncoder2 {
    public static final Hl4Codec INSTANCE = new Hl4Codec();

    static {

        LogHelper.register(StringUtils2.
                typed(
                        Hl4Message.class, Annotations.annotated(
                                StringUtils2.typed(
                                        Hl4Message.class, Annotations.annotated(
                                                StringUtils2.typed(
                                                        Hl4Message.class, new IntEncodingConfig(1, SampleEncoding.DEFAULT)), 2, SampleEncoding.DEFAULT)), 3, SampleEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object output) throws IOException {
        Hl4Writer record = (Hl4Writer)value;
        ProtoWriter writer = (ProtoWriter)output;
        throw null;
    }
}
