/*
 * A singleton Encoder whose static block nests three component maps for MessageTypeInfo. The
 * innermost map holds an EnumFieldCodec(1), and TypeUtils.createWrapper wraps the levels with 2
 * and then 3.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class MessageEncoder2 implements Encoder
{
    public static final MessageEncoder2 INSTANCE = new MessageEncoder2();

    static
    {
        Class<MessageTypeInfo> cls = MessageTypeInfo.class;
        Class<MessageTypeInfo> cls2 = MessageTypeInfo.class;
        LogHelper.unmodifiableCopy(BasebandVersionFunction.createComponentMap(MessageTypeInfo.class, TypeUtils.createWrapper(BasebandVersionFunction.createComponentMap(cls2, TypeUtils.createWrapper(BasebandVersionFunction.createComponentMap(cls, new EnumFieldCodec(1)), 2)), 3)));
    }


    @Override
    public final void encode(Object value, Object output) throws IOException
    {
        // Either cast throws ClassCastException if value is not a RecordFiftySix or output is not
        // a ProtoWriter.
        RecordFiftySix messageModel = (RecordFiftySix) value;
        ProtoWriter protoWriter = (ProtoWriter) output;
        throw null;
    }
}
