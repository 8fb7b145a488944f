/*
 * Singleton encoder for ClientEvent values written through a ProtoWriter. At class load it builds
 * a ReservedAnnotation descriptor with IntEncoder(1) and passes it to LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ObjectEncoder implements ObjectEncoder2 {
    public static final ObjectEncoder INSTANCE =
        new ObjectEncoder();

    static {
        LogHelper.unmodifiableCopy(
            ClassDescriptorBuilder.forClass(ReservedAnnotation.class, new IntEncoder(1))
        );
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ClientEvent event = (ClientEvent)value;
        ProtoWriter writer =
            (ProtoWriter)context;
        throw null;
    }
}
