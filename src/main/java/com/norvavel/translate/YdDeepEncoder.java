/*
 * Singleton encoder for PlaceholderSixC values whose static block builds field descriptors for six
 * PlainFieldTag tags, while encode casts its arguments to PlaceholderSixC and ProtoWriter.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class YdDeepEncoder implements ObjectEncoder2 {
    public static final YdDeepEncoder INSTANCE = new YdDeepEncoder();

    // Registers the protobuf tags 1 to 6 of the encoded fields
    static {
        // Read from the inside out: new PlainFieldTagImpl(1) starts the chain, and each enclosing
        // next call adds the following number, up to 6 at the outermost.
        FieldDescriptors.build(PlainTagProperties.with(PlainFieldTag.class,
                PlainTags.next(PlainTagProperties.with(PlainFieldTag.class,
                PlainTags.next(PlainTagProperties.with(PlainFieldTag.class, PlainTags.next(PlainTagProperties.with(PlainFieldTag.class, PlainTags.next(PlainTagProperties.with(PlainFieldTag.class, PlainTags.next(PlainTagProperties.with(PlainFieldTag.class, new PlainFieldTagImpl(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        PlaceholderSixC value = (PlaceholderSixC) obj;
        ProtoWriter writer = (ProtoWriter) obj2;
        throw null;
    }
}
