/*
 * Encoder for EncodedEvent values, used through its single INSTANCE; when the class loads, its
 * static block builds a nested descriptor chain on MessageTypeInfo and passes it to
 * LogHelper.consume.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class EncodedEventEncoder implements ObjectEncoder2 {
    public static final EncodedEventEncoder INSTANCE = new EncodedEventEncoder();

    static {
        Class<MessageTypeInfo> firstType = MessageTypeInfo.class;
        Class<MessageTypeInfo> secondType = MessageTypeInfo.class;
        // Read inside out: MessageTypeInfo with EnumFieldCodec(1) is innermost, then createWrapper
        // adds 2 and then 3, each step wrapped again by createComponentMap.
        LogHelper.consume(BasebandVersionFunction.createComponentMap(MessageTypeInfo.class, TypeUtils.createWrapper(BasebandVersionFunction.createComponentMap(secondType, TypeUtils.createWrapper(BasebandVersionFunction.createComponentMap(firstType, new EnumFieldCodec(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        EncodedEvent event = (EncodedEvent)value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
        throw null;
    }
}
