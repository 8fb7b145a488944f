/*
 * Singleton encoder for StringHolder values whose static block builds field descriptors for two
 * SimpleFieldTag tags.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class DcBasicEncoder implements ObjectEncoder2 {
    public static final DcBasicEncoder INSTANCE = new DcBasicEncoder();

    // Registers the protobuf tags 1 and 2 of the encoded fields
    static {
        // Built inside out: the innermost impl carries tag 1 and the enclosing next call adds tag
        // 2.
        FieldDescriptors.build(SimpleTagProperties.with(SimpleFieldTag.class, SimpleTags.next(SimpleTagProperties.with(SimpleFieldTag.class, new SimpleFieldTagImpl(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        StringHolder holder = (StringHolder) obj;
        ProtoWriter writer = (ProtoWriter) obj2;
        throw null;
    }
}
