/*
 * Shared singleton ObjectEncoder2 for EmptyHolderTwo messages written to a ProtoWriter. Loading
 * the class runs LogHelper.unmodifiableCopy over a component map built for MessageTypeInfo with
 * EnumFieldCodec(1).
 */
package com.norvavel.translate;

import java.io.IOException;

public final class LogEventEncoder implements ObjectEncoder2 {
    public static final LogEventEncoder instance = new LogEventEncoder();

    static {
        LogHelper.unmodifiableCopy(BasebandVersionFunction.createComponentMap(MessageTypeInfo.class, new EnumFieldCodec(1)));
    }

    @Override
    public final void encode(Object message, Object dataEncoder) throws IOException {
        EmptyHolderTwo eventMetrics = (EmptyHolderTwo) message;
        ProtoWriter writer = (ProtoWriter) dataEncoder;
        throw null;
    }
}
