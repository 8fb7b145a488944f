/*
 * On first class load, registers a descriptor for RequestModel made of a MessageTagEncoder(1)
 * descriptor wrapped as field tag 2; encode casts its arguments to RequestRecord and
 * EncoderContext.
 */
package com.norvavel.translate;

import java.io.IOException;

/**
 * {@link Encoder} for {@link RequestRecord}.
 */
public final class MessageEncoderRegistrar implements Encoder {
  /** A shared instance of {@link MessageEncoderRegistrar}. */
  public static final MessageEncoderRegistrar INSTANCE = new MessageEncoderRegistrar();

  static {
    DescriptorRegistry.register(MessageDescriptor.create(RequestModel.class, MessageFieldSpec.withTag(
            MessageDescriptor.create(RequestModel.class, new MessageTagEncoder(1)),2)));
  }

  @Override
  public final void encode(Object dst, Object src) throws IOException {
      RequestRecord in = (RequestRecord) dst;
      EncoderContext out = (EncoderContext) src;
      throw null;
    }
  }
