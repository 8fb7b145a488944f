/*
 * Singleton encoder for ReportPayload values. Its static block registers a descriptor with
 * LogHelper when the class first initializes.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ReportEncoder implements Encoder {
  public static final ReportEncoder INSTANCE = new ReportEncoder();

  @Override
  public void encode(Object value, Object context) throws IOException {
    final ReportPayload reportPayload = (ReportPayload) value;
    final EncoderContext encoderContext = (EncoderContext) context;
    throw null;
  }

  static {
    // Three levels: ProtobufTagImpl(1) is innermost, then 2, then 3, and each level is wrapped by
    // ProtoFieldBuilder.of with MarkerAnnotation2.
    LogHelper.register(ProtoFieldBuilder.of(MarkerAnnotation2.class, NestedFieldBuilder.of(ProtoFieldBuilder.of(MarkerAnnotation2.class, NestedFieldBuilder.of(ProtoFieldBuilder.of(MarkerAnnotation2.class, new ProtobufTagImpl(1)), 2)), 3)));
  }
}
