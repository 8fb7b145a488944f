/*
 * Shared encoder whose static block builds a descriptor holding one field tag, 1, for
 * MessageTypeInfo.
 */
package com.norvavel.translate;

import java.io.IOException;

@SuppressWarnings("all")
public final class LfEncoder implements ObjectEncoder2 {
    public static final LfEncoder INSTANCE = new LfEncoder();

    static {
        EncoderDescriptors.build(ProtoProperties.with(MessageTypeInfo.class, new ProtoTag(1)));
    }

    // void ObjectEncoder2.encode(Object, Object)
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // encode expects an LfMessage and a ProtoWriter; other argument types fail the cast.
        LfMessage lfMessage = (LfMessage) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        throw null;
    }
}
