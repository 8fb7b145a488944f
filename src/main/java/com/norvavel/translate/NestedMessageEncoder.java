/*
 * Provides one shared ObjectEncoder2 for NestedTypeMessage values written to a ProtoWriter.
 * Statically it builds a component map for MessageTypeInfo from EnumFieldCodec 1, wraps it with
 * number 2 through TypeUtils.createWrapper, maps that again and passes it to
 * LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class NestedMessageEncoder implements ObjectEncoder2 {
    public static final NestedMessageEncoder INSTANCE = new NestedMessageEncoder();

    static {
        Class<MessageTypeInfo> cls = MessageTypeInfo.class;
        LogHelper.unmodifiableCopy(BasebandVersionFunction.createComponentMap(MessageTypeInfo.class, TypeUtils.createWrapper(BasebandVersionFunction.createComponentMap(cls, new EnumFieldCodec(1)), 2)));
    }

    @Override // com.norvavel.translate.ObjectEncoder2
    public final void encode(Object obj, Object obj2) throws IOException {
        NestedTypeMessage message = (NestedTypeMessage) obj;
        ProtoWriter writer = (ProtoWriter) obj2;
        throw null;
    }
}
