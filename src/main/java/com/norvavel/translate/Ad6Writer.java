/*
 * Singleton encoder for ReservedA values. Its class initializer builds a nested descriptor keyed
 * on MarkerAnnotation2: ProtobufTagImpl(1) comes first, then NestedFieldBuilder.withTag adds tags
 * 2 through 7 in turn. The result is passed to LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import java.io.IOException;

final class ReservedAEncoder implements ObjectEncoder2 {
  public static final ReservedAEncoder INSTANCE = new ReservedAEncoder();

  static {
    Class<MarkerAnnotation2> c = MarkerAnnotation2.class;
    Class<MarkerAnnotation2> c1 = MarkerAnnotation2.class;
    Class<MarkerAnnotation2> c2 = MarkerAnnotation2.class;
    Class<MarkerAnnotation2> c3 = MarkerAnnotation2.class;
    Class<MarkerAnnotation2> c4 = MarkerAnnotation2.class;
    Class<MarkerAnnotation2> c5 = MarkerAnnotation2.class;
    LogHelper.unmodifiableCopy(ProtoFieldBuilder.put(MarkerAnnotation2.class,
        NestedFieldBuilder.withTag(ProtoFieldBuilder.put(c5,
        NestedFieldBuilder.withTag(ProtoFieldBuilder.put(c4,
        NestedFieldBuilder.withTag(ProtoFieldBuilder.put(c3, NestedFieldBuilder.withTag(ProtoFieldBuilder.put(c2, NestedFieldBuilder.withTag(ProtoFieldBuilder.put(c1, NestedFieldBuilder.withTag(ProtoFieldBuilder.put(c, new ProtobufTagImpl(1)), 2)), 3)), 4)), 5)), 6)), 7)));
  }

  @Override
  public final void encode(Object obj, Object ctx)
      throws IOException {
    // Both casts run first, so an argument of another type stops with ClassCastException.
    ReservedA reserved = (ReservedA) obj;
    ObjectEncoderContext2 context = (ObjectEncoderContext2) ctx;
    throw null;
  }
}
