/*
 * Singleton ObjectEncoder2 for LazyValue2 values. Its static initializer chains four
 * FieldTagAnnotation entries, tags 1 to 4, into LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class LazyValueEncoder implements ObjectEncoder2 {
  public static final LazyValueEncoder INSTANCE = new LazyValueEncoder();

  static {
    // Three aliases name the inner entries. The outermost entry uses FieldTagAnnotation.class
    // directly and gets tag 4 from the last FieldTagChain.next.
    Class<FieldTagAnnotation> firstType = FieldTagAnnotation.class;
    Class<FieldTagAnnotation> secondType = FieldTagAnnotation.class;
    Class<FieldTagAnnotation> thirdType = FieldTagAnnotation.class;
    // Builds the tag properties 1 to 4; the result is not kept.
    LogHelper.unmodifiableCopy(FieldTagMaps.entryOf(FieldTagAnnotation.class,
        FieldTagChain.next(FieldTagMaps.entryOf(thirdType,
        FieldTagChain.next(FieldTagMaps.entryOf(secondType,
        FieldTagChain.next(FieldTagMaps.entryOf(firstType, new FieldTagAnnotationImpl(1)), 2)), 3)), 4)));
  }

  @Override
  public final void encode(Object value, Object encoderContext) throws IOException {
    LazyValue2 message = (LazyValue2) value;
    ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
    throw null;
  }
}
