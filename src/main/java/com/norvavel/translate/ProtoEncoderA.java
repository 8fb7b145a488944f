/*
 * Shared single encoder for RecordOneHundredTwentySix values written through a ProtoWriter. Its
 * static block builds an unmodifiable descriptor map with field tag 1 when the class loads.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ProtoEncoderA implements ObjectEncoder2 {
    public static final ProtoEncoderA instance = new ProtoEncoderA();

    static {
        LogHelper.unmodifiableCopy(BasebandVersionFunction.createComponentMap(ClassDescriptor.class, new TagDescriptor(1)));
    }

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        RecordOneHundredTwentySix record = (RecordOneHundredTwentySix) obj;
        ProtoWriter writer = (ProtoWriter) obj2;
        throw null;
    }
}
