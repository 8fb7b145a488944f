/*
 * Encoder singleton for EncodableEntry values. Loading the class builds nested ReservedAnnotation
 * descriptors tagged 1 to 8, starting from new FieldTag(1) and wrapping each result with
 * ArrayUtils2.withTag for the next number, then passes the outermost to LogHelper.unmodifiableCopy
 * and keeps nothing. encode writes nothing and always throws after casting its arguments.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class MessageEncoder8 implements ObjectEncoder2 {

    public static final MessageEncoder8 INSTANCE = new MessageEncoder8();

    static {
        // The nesting reads inside out: tag 1 is innermost and tag 8 is the last withTag applied.
        LogHelper.unmodifiableCopy(
                ClassDescriptorBuilder.build(ReservedAnnotation.class,
                        ArrayUtils2.withTag(ClassDescriptorBuilder.build(ReservedAnnotation.class,
                                ArrayUtils2.withTag(ClassDescriptorBuilder.build(ReservedAnnotation.class,
                                        ArrayUtils2.withTag(ClassDescriptorBuilder.build(ReservedAnnotation.class,
                                                ArrayUtils2.withTag(ClassDescriptorBuilder.build(ReservedAnnotation.class,
                                                        ArrayUtils2.withTag(ClassDescriptorBuilder.build(ReservedAnnotation.class,
                                                                ArrayUtils2.withTag(ClassDescriptorBuilder.build(ReservedAnnotation.class,
                                                                        ArrayUtils2.withTag(ClassDescriptorBuilder.build(ReservedAnnotation.class,
                                                                                new FieldTag(1)),
                                                                                2)),
                                                                        3)),
                                                                4)),
                                                        5)),
                                                6)),
                                        7)),
                                8)));
    }

    @Override
    public final void encode(Object val, Object val2) throws IOException {
        EncodableEntry entry = (EncodableEntry) val;
        ObjectEncoderContext2 context = (ObjectEncoderContext2) val2;
        // Every call ends here in a NullPointerException; arguments of the wrong type fail first
        // with a ClassCastException.
        throw null;
    }
}
