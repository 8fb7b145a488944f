/*
 * Provides a shared singleton Encoder whose static initializer builds a component map for
 * MessageTypeInfo, wrapping an EnumFieldCodec numbered 1 in createWrapper layers numbered 2 and 3,
 * and passes the result to LogHelper.unmodifiableCopy; encode expects a NoOpHolder value and a
 * ProtoWriter.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class AcSchemaEncoder implements Encoder {
    public static final AcSchemaEncoder INSTANCE = new AcSchemaEncoder();

    @Override
    public final void encode(Object value, Object writer) throws IOException {
        NoOpHolder messageTypeInfo = (NoOpHolder) value;
        ProtoWriter protoWriter = (ProtoWriter) writer;
        throw null;
    }

    static {
        LogHelper.unmodifiableCopy(BasebandVersionFunction.createComponentMap(MessageTypeInfo.class, TypeUtils.createWrapper(BasebandVersionFunction.createComponentMap(MessageTypeInfo.class, TypeUtils.createWrapper(BasebandVersionFunction.createComponentMap(MessageTypeInfo.class, new EnumFieldCodec(1)), 2)), 3)));
    }
}
