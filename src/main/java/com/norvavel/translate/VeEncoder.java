/*
 * Shared encoder whose static block builds descriptors for two fields of MessageTypeInfo, with
 * tags 1 and 2.
 */
package com.norvavel.translate;

import java.io.IOException;

@SuppressWarnings("all")
public final class VeEncoder implements ObjectEncoder2 {
    public static final VeEncoder INSTANCE = new VeEncoder();

    static {
        EncoderDescriptors.build(ProtoProperties.with(MessageTypeInfo.class, TagProperties.withTag(ProtoProperties.with(MessageTypeInfo.class, new ProtoTag(1)), 2)));
    }

    // void ObjectEncoder2.encode(Object, Object)
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Arguments must be a VeMessage and a ProtoWriter; anything else fails the cast with
        // ClassCastException.
        VeMessage veMessage = (VeMessage) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        throw null;
    }
}
