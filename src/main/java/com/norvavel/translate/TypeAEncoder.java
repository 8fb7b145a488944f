/*
 * Exposes one shared INSTANCE. Its static initializer nests three component maps for
 * MessageTypeInfo. The innermost holds EnumFieldCodec(1), and each outer map wraps the previous
 * one through TypeUtils.createWrapper with 2 and then 3. LogHelper.unmodifiableCopy is then
 * applied to the result.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class TypeAEncoder implements ObjectEncoder2 {
    public static final TypeAEncoder INSTANCE;

    static {
        INSTANCE = new TypeAEncoder();
        LogHelper.unmodifiableCopy(BasebandVersionFunction.createComponentMap(MessageTypeInfo.class, TypeUtils.createWrapper(BasebandVersionFunction.createComponentMap(MessageTypeInfo.class, TypeUtils.createWrapper(BasebandVersionFunction.createComponentMap(MessageTypeInfo.class, new EnumFieldCodec(1)), 2)), 3)));
    }

    @Override
    public void encode(Object value, Object output) throws IOException {
        MessageRecord record = (MessageRecord)value;
        ProtoWriter writer = (ProtoWriter)output;
        throw null;
    }
}
