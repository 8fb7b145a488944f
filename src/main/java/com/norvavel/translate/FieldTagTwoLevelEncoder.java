/*
 * Singleton ObjectEncoder2 for FieldTagTripleRecord values. Its static block hands
 * FieldDescriptors.build a chain of field-tag annotations, and encode casts the object and writer
 * to the record type and ProtoWriter.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class FieldTagTwoLevelEncoder implements ObjectEncoder2 {
  public static final FieldTagTwoLevelEncoder INSTANCE = new FieldTagTwoLevelEncoder();

  // Descriptors for the fields tagged 1 to 3.
  static {
    Class<FieldTagAnnotation> first = FieldTagAnnotation.class;
    Class<FieldTagAnnotation> second = FieldTagAnnotation.class;
    // The chain is built inside out: FieldTagAnnotationImpl(1) is at the core, then
    // FieldTagChain.next adds 2 and finally 3.
    FieldDescriptors.build(FieldTagPropertyMaps.of(FieldTagAnnotation.class,
        FieldTagChain.next(FieldTagPropertyMaps.of(second,
            FieldTagChain.next(FieldTagPropertyMaps.of(first, new FieldTagAnnotationImpl(1)), 2)), 3)));
  }

  @Override
  public final void encode(Object object, Object writer) throws IOException {
    FieldTagTripleRecord record = (FieldTagTripleRecord) object;
    ProtoWriter protoWriter = (ProtoWriter) writer;
    throw null;
  }
}
