/*
 * Shared singleton ObjectEncoder2 for StubThree messages written to a ProtoWriter. Loading the
 * class copies a RequestModel descriptor nested three levels deep. The innermost level is built
 * with ProtobufTagImpl(1), and NestedFieldBuilder wraps it with 2 and then with 3.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class SessionEncoder4 implements ObjectEncoder2 {
    public static final SessionEncoder4 instance = new SessionEncoder4();

    static {
        Class<RequestModel> poj = RequestModel.class;
        Class<RequestModel> poj3 = RequestModel.class;
        LogHelper.unmodifiableCopy(ProtoFieldBuilder.build(RequestModel.class, NestedFieldBuilder.createWrapper(ProtoFieldBuilder.build(poj3, NestedFieldBuilder.createWrapper(ProtoFieldBuilder.build(poj, new ProtobufTagImpl(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object message, Object dataEncoder) throws IOException {
        StubThree storageMetrics = (StubThree) message;
        ProtoWriter writer = (ProtoWriter) dataEncoder;
        throw null;
    }
}
