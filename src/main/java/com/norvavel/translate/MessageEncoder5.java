/*
 * Encoder singleton for EmptyMarkerC5 objects written to a ProtoWriter. The static block keys an
 * EnumFieldCodec numbered 1 by MessageTypeInfo through IntSTack.createMap and wraps the result
 * with TypeUtils.createWrapper using 2, 3 and 4, with a createMap at each level. The outermost map
 * goes to LogHelper.unmodifiableCopy, and the copy is discarded.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class MessageEncoder5 implements ObjectEncoder2 {
    public static final MessageEncoder5 INSTANCE;

    static {
        INSTANCE = new MessageEncoder5();
        LogHelper.unmodifiableCopy(IntSTack.createMap(
                MessageTypeInfo.class,
                TypeUtils.createWrapper(IntSTack.createMap(
                        MessageTypeInfo.class,
                        TypeUtils.createWrapper(IntSTack.createMap(MessageTypeInfo.class,
                                TypeUtils.createWrapper(IntSTack.createMap(MessageTypeInfo.class,
                                        new EnumFieldCodec(1)), 2)), 3)),
                        4)));
    }

    @Override
    public void encode(Object obj, Object writer) throws IOException {
        // Both arguments are cast first, so a wrong argument type fails with ClassCastException.
        EmptyMarkerC5 buffer = (EmptyMarkerC5) obj;
        ProtoWriter raw = (ProtoWriter) writer;
        throw null;
    }
}
