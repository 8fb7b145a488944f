/*
 * Provides one shared encoder for LogEvent values. Class loading creates INSTANCE first and then
 * runs the static block, which builds one nested chain of field descriptors in a single
 * DescriptorFactory.build call.
 */
package com.norvavel.translate;

import java.io.IOException;

/** {@link ObjectEncoder2} for {@link LogEvent} */
public final class TransportLogEventEncoder implements ObjectEncoder2<LogEvent> {
  public static final TransportLogEventEncoder INSTANCE = new TransportLogEventEncoder();

  // Builds the descriptors for field tags 1 to 4.
  static {
    // Every tag gets this same encoding, so changing it here changes all four fields at once.
    SampleEncoding encoding = SampleEncoding.DEFAULT;
    // The innermost call makes tag 1, and each ProtobufTags.next wraps the result so far and adds
    // the next tag number, so tag 1 sits innermost and tag 4 outermost.
    DescriptorFactory.build(
        ProtobufProperties.withTag(ProtobufTag.class,
            ProtobufTags.next(
                ProtobufProperties.withTag(ProtobufTag.class,
                    ProtobufTags.next(
                        ProtobufProperties.withTag(ProtobufTag.class,
                            ProtobufTags.next(
                                ProtobufProperties.withTag(ProtobufTag.class, new IntEncodingConfig(1, encoding)),
                                2, encoding)),
                        3, encoding)),
                4, encoding)));
  }

  @Override
  public void encode(LogEvent value, EncoderContext writer)
      throws IOException {
    throw null;
  }
}
