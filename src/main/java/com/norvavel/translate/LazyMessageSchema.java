/*
 * Encoder singleton for ReservedHolderE objects written to a ProtoWriter. When the class loads, it
 * builds a nested descriptor map for MessageTypeInfo and passes it to LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class LazyMessageSchema implements ObjectEncoder2 {
    public static final LazyMessageSchema INSTANCE;

    static {
        Class<MessageTypeInfo> cls = MessageTypeInfo.class;
        Class<MessageTypeInfo> cls2 = MessageTypeInfo.class;
        Class<MessageTypeInfo> cls3 = MessageTypeInfo.class;
        Class<MessageTypeInfo> cls4 = MessageTypeInfo.class;
        INSTANCE = new LazyMessageSchema();
        // The map is built from the inside out: the innermost map holds an EnumFieldCodec with 1,
        // and each outer createComponentMap wraps the previous map through createWrapper with 2,
        // 3, 4 and finally 5.
        LogHelper.unmodifiableCopy(BasebandVersionFunction.createComponentMap(MessageTypeInfo.class, TypeUtils.createWrapper(BasebandVersionFunction.createComponentMap(cls4, TypeUtils.createWrapper(BasebandVersionFunction.createComponentMap(cls3, TypeUtils.createWrapper(BasebandVersionFunction.createComponentMap(cls2, TypeUtils.createWrapper(BasebandVersionFunction.createComponentMap(cls, new EnumFieldCodec(1)), 2)), 3)), 4)), 5)));
    }

    public LazyMessageSchema() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast first, so an argument of the wrong type fails with
        // ClassCastException.
        ReservedHolderE protocolHelper = (ReservedHolderE) obj;
        ProtoWriter objectEncoderContext = (ProtoWriter) obj2;
        throw null;
    }
}
