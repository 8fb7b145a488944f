/*
 * Builds a field descriptor when the class loads, then exposes a singleton encoder. The inner
 * describe call tags ReservedAnnotation with field 1, retag changes that tag to 2, and the outer
 * describe wraps the result before StringUtils2.build receives it.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ChannelEncoder implements ObjectEncoder2 {

    public static final ChannelEncoder INSTANCE = new ChannelEncoder();
    static {
        Class<ReservedAnnotation> reserved = ReservedAnnotation.class;
        StringUtils2.build(ClassDescriptorBuilder.describe(ReservedAnnotation.class, ArrayUtils2.retag(ClassDescriptorBuilder.describe(reserved, new FieldTag(1)), 2)));
    }
    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        ReservedHolderC2 app = (ReservedHolderC2) obj;
        ProtoWriter w = (ProtoWriter) ctx;
        throw null;
    }
}
