/*
 * Singleton ObjectEncoder2 for ValueEquality2 values. Its static block passes
 * FieldDescriptors.build a chain of proto-tag annotations, and encode casts the object and writer
 * to ValueEquality2 and ProtoWriter.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ProtoTagEncoder4 implements ObjectEncoder2 {
  public static final ProtoTagEncoder4 INSTANCE = new ProtoTagEncoder4();

  // Descriptors for the fields tagged 1 to 3.
  static {
    Class<ProtoTagAnnotation> first = ProtoTagAnnotation.class;
    Class<ProtoTagAnnotation> second = ProtoTagAnnotation.class;
    Class<ProtoTagAnnotation> third = ProtoTagAnnotation.class;
    ProtoTagEncoding encoding = ProtoTagEncoding.DEFAULT;
    // The chain is built inside out: ProtoTagAnnotationImpl(1) is innermost, then
    // ProtoTagChain.next adds 2 and 3, and each level carries the same DEFAULT encoding.
    FieldDescriptors.build(ProtoTagPropertyMaps.of(third,
        ProtoTagChain.next(ProtoTagPropertyMaps.of(second,
            ProtoTagChain.next(ProtoTagPropertyMaps.of(first, new ProtoTagAnnotationImpl(1, encoding)), 2, encoding)),
            3, encoding)));
  }

  @Override
  public final void encode(Object object, Object writer) throws IOException {
    ValueEquality2 sc = (ValueEquality2) object;
    ProtoWriter protoWriter = (ProtoWriter) writer;
    throw null;
  }
}
