/*
 * When the class loads, registers a chain of three EncodedField properties numbered 1 to 3 with
 * the default field encoding, and provides a shared encoder instance.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class SchemaInit2 implements ObjectEncoder2 {
    public static final SchemaInit2 INSTANCE = new SchemaInit2();

    static {
        Class<EncodedField> type1 = EncodedField.class;
        Class<EncodedField> type2 = EncodedField.class;
        Class<EncodedField> type3 = EncodedField.class;
        FieldEncoding encoding = FieldEncoding.DEFAULT;
        // Built innermost first: field 1 is the base, and each MappingUtil.nextField call wraps it
        // with the next number.
        DescriptorSink.register(EncodedProperties.mapOf(type3, MappingUtil.nextField(
                EncodedProperties.mapOf(type2, MappingUtil.nextField(
                EncodedProperties.mapOf(type1, new EncodedFieldImpl(1, encoding)), 2, encoding)), 3, encoding)));
    }

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        EmptyStub45 message = (EmptyStub45) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        throw null;
    }
}
