/*
 * Shared encoder instance whose static block builds descriptors for three tagged fields of
 * MessageTypeInfo, numbered 1 to 3.
 */
package com.norvavel.translate;

import java.io.IOException;

@SuppressWarnings("all")
public final class CbEncoder implements ObjectEncoder2 {
    public static final CbEncoder INSTANCE = new CbEncoder();

    static {
        // Read from the inside out: the innermost call sets tag 1, and each wrapping withTag adds
        // the next tag, 2 then 3; the built result is not kept.
        EncoderDescriptors.build(ProtoProperties.with(MessageTypeInfo.class, TagProperties.withTag(ProtoProperties.with(MessageTypeInfo.class, TagProperties.withTag(ProtoProperties.with(MessageTypeInfo.class, new ProtoTag(1)), 2)), 3)));
    }

    // void ObjectEncoder2.encode(Object, Object)
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts fix the expected argument types, so anything else fails with
        // ClassCastException before writing.
        ReservedClassCb5 reservedClassCb5 = (ReservedClassCb5) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        throw null;
    }
}
