/*
 * Encoder singleton for ValueHolder7 values; its static initializer chains four ReservedAnnotation
 * field descriptors, tags 1 to 4, into LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class TypedEncoder implements Encoder {
  public static final TypedEncoder INSTANCE = new TypedEncoder();

  @Override
  public void encode(Object obj, Object ctx) throws IOException {
    // Wrong record or context types fail these casts with ClassCastException.
    ValueHolder7 rec = (ValueHolder7) obj;
    EncoderContext dest = (EncoderContext) ctx;
    throw null;
  }

  static {
    Class<ReservedAnnotation> annotationType = ReservedAnnotation.class;
    Class<ReservedAnnotation> annotationType2 = ReservedAnnotation.class;
    Class<ReservedAnnotation> annotationType3 = ReservedAnnotation.class;
    // FieldTag(1) is innermost; each outer nextField adds the next tag, reaching 4 at the
    // outermost call.
    LogHelper.unmodifiableCopy(ReservedFieldBuilder.annotate(ReservedAnnotation.class, ReservedFieldChain.nextField(
        ReservedFieldBuilder.annotate(annotationType3, ReservedFieldChain.nextField(
            ReservedFieldBuilder.annotate(annotationType2, ReservedFieldChain.nextField(
                ReservedFieldBuilder.annotate(annotationType, new FieldTag(1)),
                2)),
            3)),
        4)));
  }
}
