/*
 * Declares an ObjectEncoder2 whose class initializer registers a component map for MessageTypeInfo
 * with LogHelper. The map is built around an EnumFieldCodec created with 1 and wrapped with the
 * value 2.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ModelEncoder4 implements ObjectEncoder2 {

    /**
     * Shared instance. Class initialization creates it and then runs the static block, so the
     * registration happens once.
     */
    public static final ModelEncoder4 instance = new ModelEncoder4();

    static {
        Class<MessageTypeInfo> type = MessageTypeInfo.class;
        LogHelper.register(BasebandVersionFunction.createComponentMap(MessageTypeInfo.class, TypeUtils.createWrapper(
                BasebandVersionFunction.createComponentMap(type, new EnumFieldCodec(1)), 2)));
    }

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        RecordOneHundredTwentyFive msg = (RecordOneHundredTwentyFive) o;
        EncoderContext context = (EncoderContext) o1;
        throw null;
    }
}
