/*
 * Provides a single shared Encoder instance for StubEquality values. When the class loads, it
 * builds a ProtoMessage descriptor for field 1 with default integer encoding.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ProtoMessageSimpleEncoder implements Encoder {

    public static final ProtoMessageSimpleEncoder INSTANCE = new ProtoMessageSimpleEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        StubEquality stub = (StubEquality) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }

    static {
        LogHelper.unmodifiableCopy(StringUtils2.of(ProtoMessage.class, new IntEncodingConfig(1, SampleEncoding.DEFAULT)));
    }
}
