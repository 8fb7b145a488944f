/*
 * Singleton encoder for ReservedMarkerC values. Its static block registers a descriptor with
 * LogHelper when the class first initializes.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ConfigEncoder2 implements Encoder {
  public static final ConfigEncoder2 INSTANCE = new ConfigEncoder2();

  @Override
  public void encode(Object value, Object context) throws IOException {
    final ReservedMarkerC reservedMarkerC = (ReservedMarkerC) value;
    final EncoderContext encoderContext = (EncoderContext) context;
    throw null;
  }

  static {
    // Three levels: ProtobufTagImpl(1) is innermost, then 2, then 3, and each level is wrapped by
    // ProtoFieldBuilder.of with MarkerAnnotation2.
    LogHelper.register(ProtoFieldBuilder.of(MarkerAnnotation2.class, NestedFieldBuilder.of(ProtoFieldBuilder.of(MarkerAnnotation2.class, NestedFieldBuilder.of(ProtoFieldBuilder.of(MarkerAnnotation2.class, new ProtobufTagImpl(1)), 2)), 3)));
  }
}
