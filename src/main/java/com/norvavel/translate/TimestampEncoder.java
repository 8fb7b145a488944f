/*
 * Registers a descriptor for ReservedAnnotation with field tag 1 through StringUtils2.build when
 * the class loads. The singleton's encode casts its arguments to TimestampRecord and ProtoWriter.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class TimestampEncoder implements ObjectEncoder2 {

    public static final TimestampEncoder INSTANCE = new TimestampEncoder();
    static {
        StringUtils2.build(ClassDescriptorBuilder.describe(ReservedAnnotation.class, new FieldTag(1)));
    }
    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        TimestampRecord app = (TimestampRecord) obj;
        ProtoWriter w = (ProtoWriter) ctx;
        throw null;
    }
}
