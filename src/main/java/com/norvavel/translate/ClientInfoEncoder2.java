/*
 * Encoder singleton for ClientInfoRecord values written through a ProtoWriter. Its static block
 * assembles property descriptors for five numbered fields when the class is first loaded. Each
 * number is paired with the DEFAULT NumberMode.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ClientInfoEncoder2 implements ObjectEncoder2 {
    public static final ClientInfoEncoder2 INSTANCE = new ClientInfoEncoder2();

    static {
        NumberMode numberMode = NumberMode.DEFAULT;
        // Read inside-out: the innermost ProtobufAnnotationImpl holds field number 1, and each
        // enclosing buildDescriptor call adds the next number, 2 through 5. Every level reuses the
        // numberMode from the line above.
        DescriptorUtil.complete(EncoderRegistry2.withProperty(MarkerAnnotation.class,
                FieldEncoding.buildDescriptor(EncoderRegistry2.withProperty(MarkerAnnotation.class,
                FieldEncoding.buildDescriptor(EncoderRegistry2.withProperty(MarkerAnnotation.class,
                FieldEncoding.buildDescriptor(EncoderRegistry2.withProperty(MarkerAnnotation.class,
                FieldEncoding.buildDescriptor(EncoderRegistry2.withProperty(MarkerAnnotation.class,
                        new ProtobufAnnotationImpl(1, numberMode)), 2, numberMode)), 3, numberMode)), 4, numberMode)),
                5, numberMode)));
    }

    @Override
    public final void encode(Object value, Object obj) throws IOException {
        ClientInfoRecord clientInfo = (ClientInfoRecord) value;
        ProtoWriter protoWriter = (ProtoWriter) obj;
        throw null;
    }
}
