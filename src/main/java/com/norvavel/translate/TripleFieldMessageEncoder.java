/*
 * Encoder with a shared INSTANCE for TripleFieldMessage. Its static initializer nests three field
 * entries: tag 1 is innermost and is wrapped by tags 2 and then 3 through ArrayUtils2.withTag,
 * each with SampleEncoding.DEFAULT. The result goes to LogHelper.register once, on class load.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class TripleFieldMessageEncoder implements Encoder {
  public static final TripleFieldMessageEncoder INSTANCE = new TripleFieldMessageEncoder();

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
                            new IntEncodingConfig(1, SampleEncoding.DEFAULT)),
                        2, SampleEncoding.DEFAULT)),
                3, SampleEncoding.DEFAULT)));
  }

  @Override
  public final void encode(Object value, Object context) throws IOException {
    TripleFieldMessage message = (TripleFieldMessage) value;
    ProtoWriter writer = (ProtoWriter) context;
    throw null;
  }
}
