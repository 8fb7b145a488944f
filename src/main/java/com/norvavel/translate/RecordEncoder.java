/*
 * Encoder singleton for SessionRecord values; its static initializer builds three
 * EncodingAnnotation field descriptors tagged 1 to 3, all in NumberMode.DEFAULT, and passes them
 * to LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class RecordEncoder implements Encoder {
  public static final RecordEncoder INSTANCE = new RecordEncoder();

  @Override
  public void encode(Object obj, Object ctx) throws IOException {
    // Other record or context types make these casts throw ClassCastException.
    SessionRecord rec = (SessionRecord) obj;
    EncoderContext dest = (EncoderContext) ctx;
    throw null;
  }

  static {
    Class<EncodingAnnotation> annotationType = EncodingAnnotation.class;
    Class<EncodingAnnotation> annotationType2 = EncodingAnnotation.class;
    Class<EncodingAnnotation> annotationType3 = EncodingAnnotation.class;
    NumberMode numberMode = NumberMode.DEFAULT;
    // ProtobufAnnotationImpl(1, numberMode) is innermost; the outer nextField calls add tags 2 and
    // 3.
    LogHelper.unmodifiableCopy(EncodingFieldBuilder.annotate(annotationType3, EncodingFieldChain.nextField(
        EncodingFieldBuilder.annotate(annotationType2, EncodingFieldChain.nextField(
            EncodingFieldBuilder.annotate(annotationType, new ProtobufAnnotationImpl(1, numberMode)),
            2, numberMode)),
        3, numberMode)));
  }
}
