/*
 * Singleton ObjectEncoder2 for ConstantsHolderA values. When the class loads, its static block
 * builds a nested component map for MessageTypeInfo from tags 1, 2 and 3 and passes it to
 * LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ConstantsHolderEncoder implements ObjectEncoder2 {
    public static final ConstantsHolderEncoder INSTANCE = new ConstantsHolderEncoder();

    static {
        LogHelper.unmodifiableCopy(BasebandVersionFunction.createComponentMap(MessageTypeInfo.class, OptionsBuilder.createWrapper(BasebandVersionFunction.createComponentMap(MessageTypeInfo.class, OptionsBuilder.createWrapper(BasebandVersionFunction.createComponentMap(MessageTypeInfo.class, new EnumFieldCodec(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException if the caller passes any other types.
        ConstantsHolderA constantsHolderA = (ConstantsHolderA) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
