/*
 * Singleton ObjectEncoder2 for PlaceholderHolder2 values written to a ProtoWriter. encode casts
 * both arguments, so a non-null argument of the wrong type fails with ClassCastException, and
 * otherwise it always ends by throwing NullPointerException. Loading the class runs a static block
 * that chains field descriptors for FieldAnnotation with SampleEncoding.DEFAULT.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class FieldSchema implements ObjectEncoder2 {
  public static final FieldSchema INSTANCE = new FieldSchema();

  @Override
  public final void encode(Object value, Object output) throws IOException {
        PlaceholderHolder2 holder = (PlaceholderHolder2) value;
        ProtoWriter schemaInputs = (ProtoWriter) output;
        throw null;
    }

    static {
        // Each level wraps the one inside it: the innermost starts from tag 1, and each annotate
        // call adds the next tag number with the same encoding, ending with tag 6 outermost.
        Class<FieldAnnotation> firstType = FieldAnnotation.class;
        Class<FieldAnnotation> secondType = FieldAnnotation.class;
        Class<FieldAnnotation> thirdType = FieldAnnotation.class;
        Class<FieldAnnotation> fourthType = FieldAnnotation.class;
        Class<FieldAnnotation> fifthType = FieldAnnotation.class;
        Class<FieldAnnotation> sixthType = FieldAnnotation.class;
        SampleEncoding encoding = SampleEncoding.DEFAULT;
        // Builds the descriptors for tags 1 to 6; the result is not kept.
        LogHelper.unmodifiableCopy(StringUtils2.field(sixthType,
                Annotations.annotate(StringUtils2.field(fifthType,
                        Annotations.annotate(StringUtils2.field(fourthType,
                                Annotations.annotate(StringUtils2.field(thirdType,
                                        Annotations.annotate(StringUtils2.field(secondType,
                                                Annotations.annotate(StringUtils2.field(firstType,
                                                        new IntEncodingConfig(1, encoding)), 2, encoding)), 3, encoding)), 4, encoding)), 5, encoding)), 6, encoding)));
    }
}
