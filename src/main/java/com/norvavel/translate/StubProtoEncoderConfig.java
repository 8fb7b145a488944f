/*
 * Singleton encoder for ReservedStub2 values whose static initializer registers with LogHelper a
 * descriptor covering fields tagged 1 to 4.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class StubProtoEncoderConfig implements ObjectEncoder2 {
  public static final StubProtoEncoderConfig INSTANCE = new StubProtoEncoderConfig();


  static {
    SampleEncoding encoding = SampleEncoding.DEFAULT;
    // Each Annotations.tag call wraps the previous descriptor with the next tag number, so the
    // IntEncodingConfig for tag 1 sits innermost and tag 4 outermost, and every level shares the
    // same default encoding.
    LogHelper.register(
        StringUtils2.field(
            EncodingAnnotation.class,
            Annotations.tag(
                StringUtils2.field(
                    EncodingAnnotation.class,
                    Annotations.tag(
                        StringUtils2.field(
                            EncodingAnnotation.class,
                            Annotations.tag(
                                StringUtils2.field(
                                    EncodingAnnotation.class,
                                    new IntEncodingConfig(1, encoding)),
                                2, encoding)),
                        3, encoding)),
                4, encoding)));
  }

  @Override
  public void encode(final Object value, final Object output) throws IOException {
    // A value or output of any other type fails here with a ClassCastException.
    final ReservedStub2 message = (ReservedStub2) value;
    final ProtoWriter protoWriter = (ProtoWriter) output;
    throw null;
  }
}
