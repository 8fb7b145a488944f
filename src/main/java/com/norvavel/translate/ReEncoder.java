/*
 * When the class loads, it registers with LogHelper a descriptor built from KeyHolder3 with field
 * tags 1, 2 and 3, nested in that order; INSTANCE is the shared encoder object.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ReEncoder implements Encoder {
    public static final ReEncoder INSTANCE = new ReEncoder();

    static {
        LogHelper.register(ClassDescriptorBuilder.of(KeyHolder3.class, ArrayUtils2.withTag(ClassDescriptorBuilder.of(KeyHolder3.class, ArrayUtils2.withTag(ClassDescriptorBuilder.of(KeyHolder3.class, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        SessionData session = (SessionData) obj;
        ProtoWriter objectEncoderContext = (ProtoWriter) obj2;
        throw null;
    }
}
