/*
 * Object encoder for EventEnvelope values written to a ProtoWriter, used through the shared
 * INSTANCE; loading the class registers its field descriptors with DescriptorRegistry.
 */
package com.norvavel.translate;

import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class EncoderC implements ObjectEncoder {
    public static final EncoderC INSTANCE = new EncoderC();

    static {
        // Chains the field tags 1 to 4.
        DescriptorRegistry.register(ProtoTagSupport.annotate(ProtoTag.class, ProtoTagChain.next(ProtoTagSupport.annotate(ProtoTag.class, ProtoTagChain.next(ProtoTagSupport.annotate(ProtoTag.class, ProtoTagChain.next(ProtoTagSupport.annotate(ProtoTag.class, new ProtoTagImpl(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object object, Object obj) throws IOException {
        // Arguments of any other type fail here with ClassCastException.
        EventEnvelope envelope = (EventEnvelope) object;
        ProtoWriter protoWriter = (ProtoWriter) obj;
        throw null;
    }
}
