/*
 * Encoder singleton for ConfigPayload whose static block, run once when the class is first
 * initialised, registers through LogHelper a mapping from MessageTypeInfo to an EnumFieldCodec
 * built with 1.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ConfigEncoder4 implements Encoder {
    public static final ConfigEncoder4 INSTANCE = new ConfigEncoder4();

    static {
        LogHelper.register(BasebandVersionFunction.mapOf(MessageTypeInfo.class, new EnumFieldCodec(1)));
    }

    @Override // com.norvavel.translate.Encoder
    public final void encode(Object obj, Object obj2) throws IOException {
        ConfigPayload config = (ConfigPayload) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
