/*
 * Singleton ObjectEncoder2 for FieldTagQuadRecord values. Class initialisation passes a chain of
 * field-tag annotations to FieldDescriptors.build, and encode casts its arguments to the record
 * type and to ProtoWriter.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class FieldTagEncoder7 implements ObjectEncoder2 {
  public static final FieldTagEncoder7 INSTANCE = new FieldTagEncoder7();

  // Descriptors for the fields tagged 1 to 4.
  static {
    Class<FieldTagAnnotation> first = FieldTagAnnotation.class;
    Class<FieldTagAnnotation> second = FieldTagAnnotation.class;
    Class<FieldTagAnnotation> third = FieldTagAnnotation.class;
    // The chain reads from the inside out: the innermost FieldTagAnnotationImpl carries 1, and
    // each enclosing FieldTagChain.next call adds the next number, ending with 4 at the outermost
    // level.
    FieldDescriptors.build(FieldTagPropertyMaps.of(FieldTagAnnotation.class,
        FieldTagChain.next(FieldTagPropertyMaps.of(third,
            FieldTagChain.next(FieldTagPropertyMaps.of(second,
                FieldTagChain.next(FieldTagPropertyMaps.of(first, new FieldTagAnnotationImpl(1)), 2)), 3)), 4)));
  }

  @Override
  public final void encode(Object object, Object writer) throws IOException {
    FieldTagQuadRecord record = (FieldTagQuadRecord) object;
    ProtoWriter protoWriter = (ProtoWriter) writer;
    throw null;
  }
}
