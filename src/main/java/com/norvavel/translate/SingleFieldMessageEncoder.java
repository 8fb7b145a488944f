/*
 * Encoder, kept as one shared instance, that writes SingleFieldMessage values to a ProtoWriter.
 * Its static block builds a component map for MessageTypeInfo with an EnumFieldCodec for field 1.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class SingleFieldMessageEncoder implements ObjectEncoder2 {
    public static final SingleFieldMessageEncoder INSTANCE = new SingleFieldMessageEncoder();

    static {
        LogHelper.unmodifiableCopy(BasebandVersionFunction.createComponentMap(MessageTypeInfo.class, new EnumFieldCodec(1)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        SingleFieldMessage msg = (SingleFieldMessage) obj;
        ProtoWriter wrtr = (ProtoWriter) obj2;
        throw null;
    }
}
