/*
 * Provides a shared ObjectEncoder2 instance for PlaceholderStub values; the static block builds a
 * MessageTypeInfo component map around an EnumFieldCodec of 1 and passes it to
 * LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class TransformEncoder implements ObjectEncoder2 {
    public static final TransformEncoder INSTANCE = new TransformEncoder();

    static {
        LogHelper.unmodifiableCopy(BasebandVersionFunction.createComponentMap(MessageTypeInfo.class, new EnumFieldCodec(1)));
    }

    @Override
    public final void encode(Object value, Object writer) throws IOException {
        PlaceholderStub value2 = (PlaceholderStub) value;
        ProtoWriter writer2 = (ProtoWriter) writer;
        throw null;
    }
}
