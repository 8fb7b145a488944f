/*
 * Shared singleton ObjectEncoder2 for ProtoEmptyHolder messages written to a ProtoWriter. Loading
 * the class copies a MessageTypeInfo component map whose inner map is built with EnumFieldCodec(1)
 * and wrapped by TypeUtils.createWrapper with 2.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class TraceEncoder implements ObjectEncoder2 {
    public static final TraceEncoder instance = new TraceEncoder();

    static {
        Class<MessageTypeInfo> messageType = MessageTypeInfo.class;
        LogHelper.unmodifiableCopy(BasebandVersionFunction.createComponentMap(MessageTypeInfo.class, TypeUtils.createWrapper(BasebandVersionFunction.createComponentMap(messageType, new EnumFieldCodec(1)), 2)));
    }

    @Override
    public final void encode(Object message, Object dataEncoder) throws IOException {
        ProtoEmptyHolder metrics = (ProtoEmptyHolder) message;
        ProtoWriter writer = (ProtoWriter) dataEncoder;
        throw null;
    }
}
