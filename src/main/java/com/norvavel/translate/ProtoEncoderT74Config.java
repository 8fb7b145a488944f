/*
 * Shared ObjectEncoder2 instance for EncodedMessage values. Loading the class builds a
 * MessageTypeInfo component map three levels deep: EnumFieldCodec 1 sits innermost, and
 * TypeUtils.createWrapper wraps it with 2 and then with 3.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ProtoEncoderT74Config implements ObjectEncoder2 {
    public static final ProtoEncoderT74Config INSTANCE = new ProtoEncoderT74Config();

    static {
        LogHelper.unmodifiableCopy(BasebandVersionFunction.createComponentMap(MessageTypeInfo.class,
                TypeUtils.createWrapper(BasebandVersionFunction.createComponentMap(MessageTypeInfo.class, TypeUtils.createWrapper(BasebandVersionFunction.createComponentMap(MessageTypeInfo.class, new EnumFieldCodec(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object target, Object output) throws IOException {
        // A wrong target or output type fails at these casts.
        EncodedMessage message = (EncodedMessage) target;
        ProtoWriter protoWriter = (ProtoWriter) output;
        throw null;
    }
}
