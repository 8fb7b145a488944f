/*
 * Singleton ObjectEncoder2 for ComparableKey values. Class initialisation gives
 * FieldDescriptors.build a chain of number-tag annotations, and encode casts the object to
 * ComparableKey and the writer to ProtoWriter.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class NumberTagEncoder5 implements ObjectEncoder2 {
  public static final NumberTagEncoder5 INSTANCE = new NumberTagEncoder5();

  // Descriptors for the fields tagged 1 to 4.
  static {
    Class<NumberTagAnnotation> first = NumberTagAnnotation.class;
    Class<NumberTagAnnotation> second = NumberTagAnnotation.class;
    Class<NumberTagAnnotation> third = NumberTagAnnotation.class;
    // The chain reads from the inside out: NumberTagAnnotationImpl(1) sits innermost, and each
    // NumberTagChain.next call wraps it with the next number, up to 4.
    FieldDescriptors.build(NumberTagPropertyMaps.of(NumberTagAnnotation.class,
        NumberTagChain.next(NumberTagPropertyMaps.of(third,
            NumberTagChain.next(NumberTagPropertyMaps.of(second,
                NumberTagChain.next(NumberTagPropertyMaps.of(first, new NumberTagAnnotationImpl(1)), 2)), 3)), 4)));
  }

  @Override
  public final void encode(Object object, Object writer) throws IOException {
    ComparableKey key = (ComparableKey) object;
    ProtoWriter protoWriter = (ProtoWriter) writer;
    throw null;
  }
}
