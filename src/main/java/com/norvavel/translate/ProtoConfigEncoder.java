/*
 * Declares a singleton ObjectEncoder2 whose class initializer registers a nested configuration for
 * EncodedRecord with LogHelper.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ProtoConfigEncoder implements ObjectEncoder2 {

    public static final ProtoConfigEncoder instance = new ProtoConfigEncoder();

    static {
        Class<EncodedRecord> t = EncodedRecord.class;
        SampleEncoding encoding = SampleEncoding.DEFAULT;
        // Built from the inside out: an IntEncodingConfig with 1, then three Annotations.of layers
        // with 2, 3 and 4. Each layer is wrapped by StringUtils2.of for the same class, and all of
        // them use the default encoding.
        LogHelper.register(StringUtils2.of(t, Annotations.of(StringUtils2.of(t, Annotations.of(
                StringUtils2.of(t, Annotations.of(StringUtils2.of(t, new IntEncodingConfig(1, encoding)), 2, encoding)),
                3, encoding)), 4, encoding)));
    }

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        ConfigMessage msg = (ConfigMessage) o;
        EncoderContext context = (EncoderContext) o1;
        throw null;
    }
}
