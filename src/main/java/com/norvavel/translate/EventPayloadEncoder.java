/*
 * Singleton object encoder for EventPayload values. Its static initializer wraps the first proto
 * tag value in a chain entry for the second, both using the default tag encoding, and passes the
 * built descriptor to Descriptors.keep.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class EventPayloadEncoder implements ObjectEncoder2 {
    public static final EventPayloadEncoder INSTANCE = new EventPayloadEncoder();

    // Builds the field descriptors for tags 1 and 2.
    static {
        Class<ProtoTag> first = ProtoTag.class;
        Class<ProtoTag> second = ProtoTag.class;
        TagEncoding encoding = TagEncoding.DEFAULT;
        Descriptors.keep(ProtoTagBuilder.of(second, ProtoTagChain.with(ProtoTagBuilder.of(first, new ProtoTagValue(1, encoding)), 2, encoding)));
    }

    @Override // com.norvavel.translate.ObjectEncoder2
    public final void encode(Object obj, Object obj2) throws IOException {
        EventPayload payload = (EventPayload) obj;
        ProtoWriter writer = (ProtoWriter) obj2;
        throw null;
    }
}
