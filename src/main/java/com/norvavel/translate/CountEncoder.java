/*
 * Encoder singleton for PlaceholderThree2 records; its static initializer builds a chain of three
 * ReservedAnnotation field descriptors, tagged 1 to 3, and hands it to LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class CountEncoder implements Encoder {
  public static final CountEncoder INSTANCE = new CountEncoder();

  @Override
  public void encode(Object obj, Object ctx) throws IOException {
    // Both casts fail with ClassCastException if the caller passes another record or context type.
    PlaceholderThree2 rec = (PlaceholderThree2) obj;
    EncoderContext dest = (EncoderContext) ctx;
    throw null;
  }

  static {
    Class<ReservedAnnotation> annotationType = ReservedAnnotation.class;
    Class<ReservedAnnotation> annotationType2 = ReservedAnnotation.class;
    LogHelper.unmodifiableCopy(ReservedFieldBuilder.annotate(ReservedAnnotation.class, ReservedFieldChain.nextField(
        ReservedFieldBuilder.annotate(annotationType2, ReservedFieldChain.nextField(
            ReservedFieldBuilder.annotate(annotationType, new FieldTag(1)),
            2)),
        3)));
  }
}
