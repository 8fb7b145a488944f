/*
 * Object encoder for EventInfoPayload values written to a ProtoWriter, used through the shared
 * INSTANCE; loading the class registers its field descriptors with DescriptorRegistry.
 */
package com.norvavel.translate;

import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class EncoderB implements ObjectEncoder {
    public static final EncoderB INSTANCE = new EncoderB();

    static {
        // Chains the field tags 1 to 4.
        DescriptorRegistry.register(ProtoFieldSupport.annotate(ProtoField.class, ProtoFieldChain.next(ProtoFieldSupport.annotate(ProtoField.class, ProtoFieldChain.next(ProtoFieldSupport.annotate(ProtoField.class, ProtoFieldChain.next(ProtoFieldSupport.annotate(ProtoField.class, new ProtoFieldImpl(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object object, Object obj) throws IOException {
        // Arguments of any other type fail here with ClassCastException.
        EventInfoPayload payload = (EventInfoPayload) object;
        ProtoWriter protoWriter = (ProtoWriter) obj;
        throw null;
    }
}
