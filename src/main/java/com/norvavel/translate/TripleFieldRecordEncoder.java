/*
 * Encoder with a shared INSTANCE for TripleFieldRecord. The static initializer starts from
 * ProtobufTagImpl(1) and wraps it twice through TagAppender.withTag, adding tags 2 and 3, with
 * each level marked by MarkerAnnotation2. LogHelper.register receives the chain once, when the
 * class loads.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class TripleFieldRecordEncoder implements Encoder {
  public static final TripleFieldRecordEncoder INSTANCE = new TripleFieldRecordEncoder();

  static {
    LogHelper.register(
        ProtoFieldBuilder.field(
            MarkerAnnotation2.class,
            TagAppender.withTag(
                ProtoFieldBuilder.field(
                    MarkerAnnotation2.class,
                    TagAppender.withTag(
                        ProtoFieldBuilder.field(
                            MarkerAnnotation2.class,
                            new ProtobufTagImpl(1)),
                        2)),
                3)));
  }

  @Override
  public final void encode(Object value, Object context) throws IOException {
    TripleFieldRecord message = (TripleFieldRecord) value;
    ProtoWriter writer = (ProtoWriter) context;
    throw null;
  }
}
