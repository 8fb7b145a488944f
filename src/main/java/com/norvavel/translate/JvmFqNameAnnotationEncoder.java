/*
 * Singleton encoder for JvmFqNameAnnotation; loading the class passes a ReservedAnnotation
 * descriptor with FieldTag(1) to LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class JvmFqNameAnnotationEncoder implements ObjectEncoder2 {
  public static final JvmFqNameAnnotationEncoder INSTANCE = new JvmFqNameAnnotationEncoder();

  static {
    LogHelper.unmodifiableCopy(ClassDescriptorBuilder.of(ReservedAnnotation.class, new FieldTag(1)));
  }

  public JvmFqNameAnnotationEncoder() {
  }

  @Override
  public final void encode(Object value, Object context) throws IOException {
    // The casts run before the throw, so a wrong value or context type raises ClassCastException
    // instead of NullPointerException.
    JvmFqNameAnnotation annotation = (JvmFqNameAnnotation) value;
    ProtoWriter writer = (ProtoWriter) context;
    // Encoding is not supported; always fails.
    throw null;
  }
}
