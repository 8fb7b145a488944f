/*
 * Singleton ObjectEncoder2 for SummaryRecord values written to a ProtoWriter. encode casts both
 * arguments, so a non-null argument of the wrong type fails with ClassCastException, and otherwise
 * it always ends by throwing NullPointerException. Loading the class runs a static block that
 * chains field descriptors for FieldAnnotation.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class SchemaWriter implements ObjectEncoder2 {
    public static final SchemaWriter INSTANCE = new SchemaWriter();

    @Override
    public final void encode(Object value, Object output) throws IOException {
        SummaryRecord summary = (SummaryRecord) value;
        ProtoWriter writer = (ProtoWriter) output;
        throw null;
    }

    static {
        // The innermost descriptor starts from tag 1, and each annotate call adds the next tag
        // with SampleEncoding.DEFAULT, ending with tag 4 outermost.
        Class<FieldAnnotation> firstType = FieldAnnotation.class;
        Class<FieldAnnotation> secondType = FieldAnnotation.class;
        Class<FieldAnnotation> thirdType = FieldAnnotation.class;
        Class<FieldAnnotation> fourthType = FieldAnnotation.class;
        SampleEncoding encoding = SampleEncoding.DEFAULT;
        // Builds the descriptors for tags 1 to 4; the result is not kept.
        LogHelper.unmodifiableCopy(
              StringUtils2.field(fourthType,
                Annotations.annotate(
                  StringUtils2.field(thirdType,
                    Annotations.annotate(
                      StringUtils2.field(secondType,
                        Annotations.annotate(
                          StringUtils2.field(firstType,
                            new IntEncodingConfig(1, encoding)),
                          2,
                          encoding)),
                      3,
                      encoding)),
                  4,
                  encoding)));
    }
}
