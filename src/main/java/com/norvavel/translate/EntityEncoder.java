/*
 * Encoder singleton for EmptyStub objects written to a ProtoWriter. Both arguments to encode are
 * cast to those types, so an argument of another type fails with ClassCastException.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class EntityEncoder implements ObjectEncoder2 {
    /**
     * The shared instance, created in the static block before the descriptor chain is built.
     */
    public static final EntityEncoder INSTANCE;

    static {
        INSTANCE = new EntityEncoder();
        // The chain is built from the inside out. An EnumFieldCodec numbered 1 is keyed by
        // MessageTypeInfo through IntSTack.createMap, and the result is wrapped by
        // TypeUtils.createWrapper with 2. That pattern repeats for 3, 4 and 5, and the outermost
        // map goes to LogHelper.unmodifiableCopy, whose result is not kept.
        LogHelper.unmodifiableCopy(IntSTack.createMap(
                MessageTypeInfo.class,
                TypeUtils.createWrapper(
                        IntSTack.createMap(
                                MessageTypeInfo.class,
                                TypeUtils.createWrapper(
                                        IntSTack.createMap(
                                                MessageTypeInfo.class,
                                                TypeUtils.createWrapper(
                                                        IntSTack.createMap(
                                                                MessageTypeInfo.class,
                                                                TypeUtils.createWrapper(
                                                                        IntSTack.createMap(
                                                                                MessageTypeInfo.class,
                                                                                new EnumFieldCodec(1)
                                                                        ),
                                                                        2
                                                                )
                                                        ),
                                                        3
                                                )
                                        ),
                                        4
                                )
                        ),
                        5
                )
        ));
    }

    @Override
    public void encode(Object obj, Object writer) throws IOException {
        EmptyStub buffer = (EmptyStub) obj;
        ProtoWriter raw = (ProtoWriter) writer;
        throw null;
    }
}
