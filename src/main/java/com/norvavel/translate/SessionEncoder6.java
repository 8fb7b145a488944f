package com.norvavel.translate;

import java.io.IOException;

/**
 * Encoder for SessionRecord values, used through the shared INSTANCE. Its descriptor is built
 * once, when the class loads.
 */
public final class SessionEncoder6 implements ObjectEncoder2 {

    public static final SessionEncoder6 INSTANCE = new SessionEncoder6();

    static {
        // The descriptor is built for its side effects only; the result is not kept.
        LogHelper.unmodifiableCopy(ClassDescriptorBuilder.create(ReservedAnnotation.class, new FieldTag(1)));
    }

    @Override
    public final void encode(Object obj, Object writer) throws IOException {
        SessionRecord sessionRecord = (SessionRecord) obj;
        ProtoWriter protoWriter = (ProtoWriter) writer;
        throw null;
    }
}
