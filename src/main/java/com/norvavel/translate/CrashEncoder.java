/*
 * Singleton encoder for MarkerFour values whose static initializer registers a five-level
 * descriptor with LogHelper.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class CrashEncoder implements Encoder {
  public static final CrashEncoder INSTANCE = new CrashEncoder();

  @Override
  public void encode(Object value, Object context) throws IOException {
    final MarkerFour es = (MarkerFour) value;
    final EncoderContext encoderContext = (EncoderContext) context;
    throw null;
  }

  static {
    // FieldTag(1) is innermost. Each NestedTagBuilder.of adds a level numbered 2, 3, 4 and then 5,
    // and every level is wrapped by EncoderRegistry.of with ReservedAnnotation.
    LogHelper.register(EncoderRegistry.of(ReservedAnnotation.class,
        NestedTagBuilder.of(EncoderRegistry.of(ReservedAnnotation.class,
            NestedTagBuilder.of(EncoderRegistry.of(ReservedAnnotation.class,
                NestedTagBuilder.of(EncoderRegistry.of(ReservedAnnotation.class,
                    NestedTagBuilder.of(EncoderRegistry.of(ReservedAnnotation.class, new FieldTag(1)), 2)), 3)), 4)), 5)));
  }
}
