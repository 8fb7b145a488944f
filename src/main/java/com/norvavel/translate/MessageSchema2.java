/*
 * Singleton ObjectEncoder2 for CrashRecord values written to a ProtoWriter. encode casts both
 * arguments, so a non-null argument of the wrong type fails with ClassCastException, and otherwise
 * it always ends by throwing NullPointerException. Loading the class runs a static block that
 * builds class descriptors, all for ReservedAnnotation, each carrying a field tag.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class MessageSchema2 implements ObjectEncoder2 {
    public static final MessageSchema2 INSTANCE = new MessageSchema2();

    @Override
    public final void encode(Object value, Object output) throws IOException {
        CrashRecord crashProto = (CrashRecord) value;
        ProtoWriter writer = (ProtoWriter) output;
        throw null;
    }

  static {
        // The innermost describe starts from FieldTag(1), and each withTag call around it adds the
        // next tag, up to 6 at the outermost level, which names ReservedAnnotation.class directly.
        Class<ReservedAnnotation> firstType = ReservedAnnotation.class;
        Class<ReservedAnnotation> secondType = ReservedAnnotation.class;
        Class<ReservedAnnotation> thirdType = ReservedAnnotation.class;
        Class<ReservedAnnotation> fourthType = ReservedAnnotation.class;
        Class<ReservedAnnotation> fifthType = ReservedAnnotation.class;
        // Builds the descriptors for tags 1 to 6; the result is not kept.
        LogHelper.unmodifiableCopy(
              ClassDescriptorBuilder.describe(ReservedAnnotation.class,
                  ArrayUtils2.withTag(
                    ClassDescriptorBuilder.describe(fifthType,
                        ArrayUtils2.withTag(
                          ClassDescriptorBuilder.describe(fourthType,
                              ArrayUtils2.withTag(
                                ClassDescriptorBuilder.describe(thirdType,
                                    ArrayUtils2.withTag(
                                      ClassDescriptorBuilder.describe(secondType,
                                          ArrayUtils2.withTag(
                                            ClassDescriptorBuilder.describe(firstType,
                                              new FieldTag(1)),
                                            2)),
                                      3)),
                                4)),
                          5)),
                    6)));
    }

}
