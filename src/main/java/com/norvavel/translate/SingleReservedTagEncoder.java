/*
 * Encoder singleton whose static block registers with LogHelper one ReservedAnnotation descriptor
 * carrying FieldTag(1), with no nesting.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class SingleReservedTagEncoder implements Encoder {
    public static final SingleReservedTagEncoder INSTANCE = new SingleReservedTagEncoder();

    static {
        LogHelper.register(ClassDescriptorBuilder.of(ReservedAnnotation.class, new FieldTag(1)));
    }

    @Override
    public void encode(Object ob, Object ectx) throws IOException {
        throw null;
    }
}
