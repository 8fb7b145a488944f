/*
 * When the class loads, registers a descriptor chain of six ProtoField properties numbered 1
 * through 6, each with the default integer encoding. It also provides a shared encoder instance.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class MessageSchemaInit implements ObjectEncoder2 {
    public static final MessageSchemaInit INSTANCE = new MessageSchemaInit();

    static {
        Class<ProtoField> type1 = ProtoField.class;
        Class<ProtoField> type2 = ProtoField.class;
        Class<ProtoField> type3 = ProtoField.class;
        Class<ProtoField> type4 = ProtoField.class;
        Class<ProtoField> type5 = ProtoField.class;
        Class<ProtoField> type6 = ProtoField.class;
        ProtoIntEncoding encoding = ProtoIntEncoding.DEFAULT;
        // The chain is built innermost first: field 1 is the base, and each nextField call wraps
        // the result so far with the next number, up to 6 at the outermost level.
        DescriptorSink.register(ProtoProperties.mapOf(type6, ProtoSteps.nextField(
                ProtoProperties.mapOf(type5, ProtoSteps.nextField(
                ProtoProperties.mapOf(type4, ProtoSteps.nextField(
                ProtoProperties.mapOf(type3, ProtoSteps.nextField(
                ProtoProperties.mapOf(type2, ProtoSteps.nextField(
                ProtoProperties.mapOf(type1, new ProtoFieldImpl(1, encoding)), 2, encoding)), 3, encoding)), 4, encoding)),
                5, encoding)), 6, encoding)));
    }

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        MessageRecord message = (MessageRecord) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        throw null;
    }
}
