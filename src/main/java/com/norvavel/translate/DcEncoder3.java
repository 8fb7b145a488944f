/*
 * When the class loads, it registers with LogHelper a descriptor built from KeyHolder3 with nested
 * field tags 1 and 2; INSTANCE is the shared encoder object.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class DcEncoder3 implements Encoder {
    public static final DcEncoder3 INSTANCE = new DcEncoder3();

    static {
        LogHelper.register(ClassDescriptorBuilder.of(KeyHolder3.class, ArrayUtils2.withTag(ClassDescriptorBuilder.of(KeyHolder3.class, new FieldTag(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        Config config = (Config) obj;
        ProtoWriter writer = (ProtoWriter) obj2;
        throw null;
    }
}
