/*
 * Singleton encoder whose encode takes a RecordOneHundredThirty and an ObjectEncoderContext; on
 * class load it builds a component map pairing MessageTypeInfo with EnumFieldCodec 1 and passes it
 * to LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class DescriptorEncoder2 implements ObjectEncoder2 {
    public static final DescriptorEncoder2 INSTANCE = new DescriptorEncoder2();

    static {
        LogHelper.unmodifiableCopy(BasebandVersionFunction.createComponentMap(MessageTypeInfo.class, new EnumFieldCodec(1)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        RecordOneHundredThirty descriptorData = (RecordOneHundredThirty) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
