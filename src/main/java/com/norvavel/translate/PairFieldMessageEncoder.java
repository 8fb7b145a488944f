/*
 * Encoder with a shared INSTANCE for PairFieldMessage. Its static initializer builds a nested
 * field descriptor with tag 1 innermost and tag 2 wrapped around it, both using
 * NumberMode.DEFAULT. The descriptor is registered once with LogHelper when the class loads.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class PairFieldMessageEncoder implements Encoder {
  public static final PairFieldMessageEncoder INSTANCE = new PairFieldMessageEncoder();

  static {
    LogHelper.register(
        EncoderRegistry2.field(
            MarkerAnnotation.class,
            MappingUtil.buildDescriptor(
                EncoderRegistry2.field(
                    MarkerAnnotation.class,
                    new ProtobufAnnotationImpl(1, NumberMode.DEFAULT)),
                2, NumberMode.DEFAULT)));
  }

  @Override
  public final void encode(Object value, Object context) throws IOException {
    PairFieldMessage message = (PairFieldMessage) value;
    ProtoWriter writer = (ProtoWriter) context;
    throw null;
  }
}
