/*
 * Singleton encoder for PairMessage values whose static initializer registers a descriptor for
 * fields tagged 1 and 2 with LogHelper.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class PairProtoEncoderConfig implements ObjectEncoder2 {
  public static final PairProtoEncoderConfig INSTANCE = new PairProtoEncoderConfig();

  static {
    SampleEncoding encoding = SampleEncoding.DEFAULT;
    // The tag-1 IntEncodingConfig is nested inside the tag-2 descriptor, and both levels use the
    // same default encoding.
    LogHelper.register(
        StringUtils2.field(
            EncodingAnnotation.class,
            Annotations
                .tag(
                    StringUtils2.field(
                        EncodingAnnotation.class,
                        new IntEncodingConfig(1, encoding)),
                    2, encoding)));
  }

  @Override
  public final void encode(final Object value, final Object output) throws IOException {
    final PairMessage message = (PairMessage) value;
    final ProtoWriter protoWriter = (ProtoWriter) output;
    throw null;
  }
}
