/*
 * ObjectEncoder2 singleton. Its static initializer nests
 * BasebandVersionFunction.createComponentMap calls on MessageTypeInfo.class with an EnumFieldCodec
 * for 1, wrapped by TypeUtils.createWrapper with 2. It then hands the result to LogHelper.build
 * without keeping it.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ConfigEncoderB implements ObjectEncoder2 {
    public static final ConfigEncoderB INSTANCE = new ConfigEncoderB();

    static {
        LogHelper.build(BasebandVersionFunction.createComponentMap(MessageTypeInfo.class, TypeUtils.createWrapper(BasebandVersionFunction.createComponentMap(MessageTypeInfo.class, new EnumFieldCodec(1)), 2)));
    }

    @Override // com.norvavel.translate.ObjectEncoder2
    public final void encode(Object obj, Object obj2) throws IOException {
        RecordOneHundredTwentySeven valueMessage = (RecordOneHundredTwentySeven) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        throw null;
    }
}
