/*
 * Encoder singleton whose static block registers with LogHelper a RequestModel descriptor: an
 * inner RequestModel descriptor tagged ProtobufTagImpl(1), nested as field 2 through
 * NestedFieldBuilder.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class RequestModelEncoder implements Encoder {
    public static final RequestModelEncoder INSTANCE = new RequestModelEncoder();

    static {
        LogHelper.register(EncoderBuilder2.of(RequestModel.class, NestedFieldBuilder.field(EncoderBuilder2.of(RequestModel.class, new ProtobufTagImpl(1)),2)));
    }

    @Override
    public void encode(Object ob, Object ectx) throws IOException {
        throw null;
    }
}
