/*
 * Singleton encoder for EncodedMessage; its static block registers, once at class load, a
 * descriptor nesting FieldTag 1 inside tags 2 and 3 on ReservedAnnotation, and encode casts its
 * arguments, then throws NullPointerException.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ProtoEncoder2 implements ObjectEncoder2 {
    public static final ProtoEncoder2 instance = new ProtoEncoder2();

    static {
        FieldDescriptors.register(LogHelper.of(ReservedAnnotation.class, FieldTags.withTag(LogHelper.of(ReservedAnnotation.class, FieldTags.withTag(LogHelper.of(ReservedAnnotation.class, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedMessage message = (EncodedMessage) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
