/*
 * Encoder singleton for TransportEvent whose class setup builds a three-tag descriptor chain.
 */
package com.norvavel.translate;

import java.io.IOException;

/** {@link ObjectEncoder2} for {@link TransportEvent} */
public final class TransportEncoder implements ObjectEncoder2<TransportEvent> {
  public static final TransportEncoder INSTANCE = new TransportEncoder();

  // Builds the descriptors for field tags 1 to 3.
  static {
    // Built inside out: the innermost withTag starts at tag 1, each enclosing next adds the
    // following number up to 3, and the chain is then passed to DescriptorFactory.
    DescriptorFactory.build(
        ProtoFieldProperties.withTag(ProtoFieldTag.class,
            ProtoFieldTags.next(
                ProtoFieldProperties.withTag(ProtoFieldTag.class,
                    ProtoFieldTags.next(
                        ProtoFieldProperties.withTag(ProtoFieldTag.class, new ProtoFieldTagValue(1)),
                        2)),
                3)));
  }

  @Override
  public void encode(TransportEvent value, EncoderContext writer)
          throws IOException {
    throw null;
  }
}
