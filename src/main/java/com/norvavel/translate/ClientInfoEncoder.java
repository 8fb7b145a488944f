/*
 * Singleton encoder for ConstantsHolder values. Its static block gives LogHelper a nested
 * descriptor once, when the class initializes.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ClientInfoEncoder implements Encoder {
  public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();

  @Override
  public void encode(Object value, Object context) throws IOException {
    final ConstantsHolder clientInfo = (ConstantsHolder) value;
    final EncoderContext encoderContext = (EncoderContext) context;
    throw null;
  }

  static {
    // FieldTag(1) is wrapped once, with 2 on the outer level.
    LogHelper.register(EncoderRegistry.of(ReservedAnnotation.class, NestedTagBuilder.of(EncoderRegistry.of(ReservedAnnotation.class, new FieldTag(1)), 2)));
  }
}
