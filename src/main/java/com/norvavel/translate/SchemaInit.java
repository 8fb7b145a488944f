/*
 * When the class loads, registers a single ProtoField property numbered 1 with the default integer
 * encoding, and provides a shared encoder instance.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class SchemaInit implements ObjectEncoder2 {
    public static final SchemaInit INSTANCE = new SchemaInit();

    static {
        Class<ProtoField> type1 = ProtoField.class;
        ProtoIntEncoding encoding = ProtoIntEncoding.DEFAULT;
        DescriptorSink.register(ProtoProperties.mapOf(type1, new ProtoFieldImpl(1, encoding)));
    }

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        SchemaRecord message = (SchemaRecord) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        throw null;
    }
}
