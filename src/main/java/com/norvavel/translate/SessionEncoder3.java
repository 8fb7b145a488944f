/*
 * Encoder singleton for SessionModel values whose class initializer describes four
 * EncodingAnnotation fields, tags 1 through 4, each in NumberMode.DEFAULT, and hands the chain to
 * LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class SessionEncoder3 implements Encoder {
  public static final SessionEncoder3 INSTANCE = new SessionEncoder3();

  @Override
  public void encode(Object obj, Object ctx) throws IOException {
    // A record that is not a SessionModel, or a context that is not an EncoderContext, fails with
    // ClassCastException.
    SessionModel rec = (SessionModel) obj;
    EncoderContext dest = (EncoderContext) ctx;
    throw null;
  }

  static {
    Class<EncodingAnnotation> annotationType = EncodingAnnotation.class;
    Class<EncodingAnnotation> annotationType2 = EncodingAnnotation.class;
    Class<EncodingAnnotation> annotationType3 = EncodingAnnotation.class;
    Class<EncodingAnnotation> annotationType4 = EncodingAnnotation.class;
    NumberMode numberMode = NumberMode.DEFAULT;
    // Inside out: tag 1 from ProtobufAnnotationImpl(1, numberMode), then nextField adds 2, 3 and
    // 4.
    LogHelper.unmodifiableCopy(EncodingFieldBuilder.annotate(annotationType4, EncodingFieldChain.nextField(
        EncodingFieldBuilder.annotate(annotationType3, EncodingFieldChain.nextField(
            EncodingFieldBuilder.annotate(annotationType2, EncodingFieldChain.nextField(
                EncodingFieldBuilder.annotate(annotationType, new ProtobufAnnotationImpl(1, numberMode)),
                2, numberMode)),
            3, numberMode)),
        4, numberMode)));
  }
}
