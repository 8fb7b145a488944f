package com.norvavel.translate;

import java.io.IOException;

public final class SimpleMessageEncoder implements ObjectEncoder2 {
    public static final SimpleMessageEncoder INSTANCE = new SimpleMessageEncoder();

    static {
        // Runs once at class load: builds a single-field MessageTypeInfo descriptor with tag 1.
        LogHelper.unmodifiableCopy(BasebandVersionFunction.createComponentMap(MessageTypeInfo.class, new EnumFieldCodec(1)));
    }

    @Override // com.norvavel.translate.ObjectEncoder2
    public final void encode(Object obj, Object obj2) throws IOException {
        SimpleTypeMessage message = (SimpleTypeMessage) obj;
        ProtoWriter writer = (ProtoWriter) obj2;
        throw null;
    }
}
