/*
 * Declares a singleton ObjectEncoder2 whose class initializer registers a field entry for
 * RequestModel, built from a ProtobufTagImpl with 1, with LogHelper.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ResponseEncoder implements ObjectEncoder2 {

    public static final ResponseEncoder instance = new ResponseEncoder();

    static {
        LogHelper.register(ProtoFieldBuilder.of(RequestModel.class, new ProtobufTagImpl(1)));
    }

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        ResponseMessage msg = (ResponseMessage) o;
        EncoderContext context = (EncoderContext) o1;
        throw null;
    }
}
