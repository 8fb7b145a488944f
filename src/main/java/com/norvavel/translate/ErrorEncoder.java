/*
 * Exposes a shared encoder instance; loading the class builds a descriptor for ReservedAnnotation
 * with field tag 1 and hands it to LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ErrorEncoder implements ObjectEncoder2 {

    public static final ErrorEncoder INSTANCE = new ErrorEncoder();

    public ErrorEncoder() {
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        throw null;
    }

    static {
        LogHelper.unmodifiableCopy(ClassDescriptorBuilder.of(ReservedAnnotation.class, new FieldTag(1)));
    }

}
