/*
 * Singleton encoder for StubSchema values whose static block builds field descriptors for four
 * EncodedFieldTag tags that share one integer encoding, while encode casts its arguments to
 * StubSchema and ProtoWriter.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class HlSchemaEncoder implements ObjectEncoder2 {
    public static final HlSchemaEncoder INSTANCE = new HlSchemaEncoder();

    // Registers the protobuf tags 1 to 4 of the encoded fields
    static {
        // The same DEFAULT encoding goes to tag 1 and to each next call for tags 2 to 4.
        IntEncoding encoding = IntEncoding.DEFAULT;
        FieldDescriptors.build(EncodedTagProperties.with(EncodedFieldTag.class, EncodedTags.next(EncodedTagProperties.with(EncodedFieldTag.class, EncodedTags.next(EncodedTagProperties.with(EncodedFieldTag.class, EncodedTags.next(EncodedTagProperties.with(EncodedFieldTag.class, new EncodedFieldTagImpl(1, encoding)), 2, encoding)), 3, encoding)), 4, encoding)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        StubSchema schema = (StubSchema) obj;
        ProtoWriter writer = (ProtoWriter) obj2;
        throw null;
    }
}
