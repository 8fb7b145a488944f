/*
 * Singleton encoder for ListHolder values whose static block builds field descriptors for three
 * PlainFieldTag tags.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class YdPairListEncoder implements ObjectEncoder2 {
    public static final YdPairListEncoder INSTANCE = new YdPairListEncoder();

    // Registers the protobuf tags 1 to 3 of the encoded fields
    static {
        FieldDescriptors.build(PlainTagProperties.with(PlainFieldTag.class, PlainTags.next(PlainTagProperties.with(PlainFieldTag.class, PlainTags.next(PlainTagProperties.with(PlainFieldTag.class, new PlainFieldTagImpl(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A first argument of any other type fails here with ClassCastException before anything is
        // written.
        ListHolder holder = (ListHolder) obj;
        ProtoWriter writer = (ProtoWriter) obj2;
        throw null;
    }
}
