/*
 * Encoder with a shared INSTANCE for QuadFieldMessage. The static initializer builds the field
 * descriptor from the inside out: tag 1 is the innermost IntEncodingConfig, and each
 * ArrayUtils2.withTag call wraps it with the next tag, up to 4, all with SampleEncoding.DEFAULT.
 * LogHelper.register receives the finished chain once, when the class loads.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class QuadFieldMessageEncoder implements Encoder {
  public static final QuadFieldMessageEncoder INSTANCE = new QuadFieldMessageEncoder();

  static {
    LogHelper.register(
        StringUtils2.field(
            FieldTagAnnotation.class,
            ArrayUtils2.withTag(
                StringUtils2.field(
                    FieldTagAnnotation.class,
                    ArrayUtils2.withTag(
                        StringUtils2.field(
                            FieldTagAnnotation.class,
                            ArrayUtils2.withTag(
                                StringUtils2.field(
                                    FieldTagAnnotation.class,
                                    new IntEncodingConfig(1, SampleEncoding.DEFAULT)),
                                2, SampleEncoding.DEFAULT)),
                        3, SampleEncoding.DEFAULT)),
                4, SampleEncoding.DEFAULT)));
  }

  @Override
  public final void encode(Object value, Object context) throws IOException {
    QuadFieldMessage message = (QuadFieldMessage) value;
    ProtoWriter writer = (ProtoWriter) context;
    throw null;
  }
}
