/*
 * Object encoder for LogEventPayload values written to a ProtoWriter, shared through INSTANCE;
 * loading the class registers its field tag descriptors with DescriptorRegistry.
 */
package com.norvavel.translate;

import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class ConfigEncoder5 implements ObjectEncoder {
    public static final ConfigEncoder5 INSTANCE = new ConfigEncoder5();

    static {
        // Chains the field tags 1 to 3.
        DescriptorRegistry.register(ProtoTagSupport.annotate(ProtoTag.class, ProtoTagChain.next(ProtoTagSupport.annotate(ProtoTag.class, ProtoTagChain.next(ProtoTagSupport.annotate(ProtoTag.class, new ProtoTagImpl(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object object, Object obj) throws IOException {
        // Arguments of any other type fail here with ClassCastException.
        LogEventPayload payload = (LogEventPayload) object;
        ProtoWriter protoWriter = (ProtoWriter) obj;
        throw null;
    }
}
