/*
 * Singleton encoder for ClientLog values. Its static initializer registers a three-level field
 * descriptor with LogHelper once, when the class is first used.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class HistoryEncoder implements Encoder {
  public static final HistoryEncoder INSTANCE = new HistoryEncoder();

  @Override
  public void encode(Object value, Object dataEncoderContext)
      throws IOException {
    // Both casts run first, so a value or context of the wrong class fails with
    // ClassCastException.
    final ClientLog clientLog = (ClientLog) value;
    final EncoderContext encoderContext = (EncoderContext) dataEncoderContext;
    throw null;
  }

  static {
    // Built inside out: ProtobufTagImpl(1) is wrapped by ProtoFieldBuilder.of, nested as level 2,
    // wrapped again, then nested as level 3 and wrapped once more. Each wrap uses
    // MarkerAnnotation2.
    LogHelper.register(
            ProtoFieldBuilder.of(
                    MarkerAnnotation2.class,
                        NestedFieldBuilder.of(
                                ProtoFieldBuilder.of(
                                        MarkerAnnotation2.class,
                                            NestedFieldBuilder.of(
                                            ProtoFieldBuilder.of(
                                                    MarkerAnnotation2.class,
                                                    new ProtobufTagImpl(1)),
                                                2)),
                                3)));
  }
}
