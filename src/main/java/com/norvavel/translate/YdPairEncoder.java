/*
 * Singleton encoder for RequestPayload values whose static block builds field descriptors for four
 * PlainFieldTag tags.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class YdPairEncoder implements ObjectEncoder2 {
    public static final YdPairEncoder INSTANCE = new YdPairEncoder();

    // Registers the protobuf tags 1 to 4 of the encoded fields
    static {
        // Nested inside out: tag 1 comes from the impl, then the next calls add 2, 3 and 4 before
        // build.
        FieldDescriptors.build(PlainTagProperties.with(PlainFieldTag.class, PlainTags.next(PlainTagProperties.with(PlainFieldTag.class, PlainTags.next(PlainTagProperties.with(PlainFieldTag.class, PlainTags.next(PlainTagProperties.with(PlainFieldTag.class, new PlainFieldTagImpl(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        RequestPayload payload = (RequestPayload) obj;
        ProtoWriter writer = (ProtoWriter) obj2;
        throw null;
    }
}
