/*
 * Encoder singleton whose static block, run when the class is first initialized, registers with
 * LogHelper a ReservedAnnotation descriptor built from six nested ClassDescriptorBuilder.of calls.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class NoOpHolderEncoder implements Encoder {
    public static final NoOpHolderEncoder INSTANCE = new NoOpHolderEncoder();

    static {
        // The innermost descriptor carries FieldTag(1). Each outer call wraps the one inside it
        // through ArrayUtils2.withTag with the next tag, so tags run 2 through 6 from the inside
        // out.
        LogHelper.register(ClassDescriptorBuilder.of(ReservedAnnotation.class,
                ArrayUtils2.withTag(ClassDescriptorBuilder.of(ReservedAnnotation.class,
                        ArrayUtils2.withTag(ClassDescriptorBuilder.of(ReservedAnnotation.class,
                                ArrayUtils2.withTag(ClassDescriptorBuilder.of(ReservedAnnotation.class,
                                        ArrayUtils2.withTag(ClassDescriptorBuilder.of(ReservedAnnotation.class,
                                                ArrayUtils2.withTag(ClassDescriptorBuilder.of(ReservedAnnotation.class,
                                                        new FieldTag(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public void encode(Object ob, Object ectx) throws IOException {
        throw null;
    }
}
