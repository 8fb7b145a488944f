/*
 * Exposes a single shared encoder instance. Its static block nests four createComponentMap calls
 * for MessageTypeInfo: the innermost gets EnumFieldCodec(1), and each outer call wraps the
 * previous map with values 2, 3 and 4 in turn. encode casts both arguments to the expected types
 * and then always throws NullPointerException.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ModelEncoder7 implements ObjectEncoder2 {
    public static final ModelEncoder7 INSTANCE;

    static {
        INSTANCE = new ModelEncoder7();
        Class<MessageTypeInfo> info = MessageTypeInfo.class;
        PropertyMaps.unmodifiableCopy(
            BasebandVersionFunction.createComponentMap(info, TypeUtils.createWrapper(
                BasebandVersionFunction.createComponentMap(info, TypeUtils.createWrapper(
                    BasebandVersionFunction.createComponentMap(info, TypeUtils.createWrapper(
                        BasebandVersionFunction.createComponentMap(info, new EnumFieldCodec(1))
                        , 2)), 3))
                , 4)));
    }

    @Override
    public final void encode(Object obj, final Object ctx) throws IOException {
        TranslateConstantsC results = (TranslateConstantsC) obj;
        final ProtoWriter encoderContext = (ProtoWriter) ctx;
        throw null;
    }
}
