/*
 * Encoder, kept as one shared instance, that writes TranslateConstantsB values to a ProtoWriter.
 * Its static block builds a nested MessageTypeInfo component map.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class TranslateConstantsBEncoder implements ObjectEncoder2 {
    public static final TranslateConstantsBEncoder INSTANCE = new TranslateConstantsBEncoder();

    static {
        Class<MessageTypeInfo> clazz = MessageTypeInfo.class;
        // The inner map gives field 1 an EnumFieldCodec, and TypeUtils.createWrapper tags it 2
        // before the outer MessageTypeInfo map encloses it.
        LogHelper.unmodifiableCopy(BasebandVersionFunction.createComponentMap(
                MessageTypeInfo.class,
                TypeUtils.createWrapper(BasebandVersionFunction.createComponentMap(clazz, new EnumFieldCodec(1)), 2)
        ));
    }

    @Override
    public final void encode(Object obj, Object target) throws IOException {
        TranslateConstantsB config = (TranslateConstantsB) obj;
        ProtoWriter wrtr = (ProtoWriter) target;
        throw null;
    }
}
