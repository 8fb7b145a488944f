package com.norvavel.translate;

import java.io.IOException;

public final class T74Codec implements ObjectEncoder2 {
    public static final T74Codec INSTANCE = new T74Codec();

    static {

        // Three nested component maps for MessageTypeInfo. Tag 1 is innermost and tag 3 is
        // outermost.
        LogHelper.register(BasebandVersionFunction.
                createComponentMap(
                        MessageTypeInfo.class, TypeUtils.createWrapper(
                                BasebandVersionFunction.createComponentMap(
                                        MessageTypeInfo.class, TypeUtils.createWrapper(
                                                BasebandVersionFunction.createComponentMap(
                                                        MessageTypeInfo.class, new EnumFieldCodec(1)), 2)), 3)));
    }

    /**
     * The casts run first, so a wrong argument type fails with ClassCastException.
     */
    @Override
    public final void encode(Object value, Object output) throws IOException {
        EmptyStubC3 stub = (EmptyStubC3)value;
        ProtoWriter writer = (ProtoWriter)output;
        throw null;
    }
}
