/*
 * Singleton ObjectEncoder2 for KeyHolder. Loading the class registers, through LogHelper, a
 * descriptor for ReservedAnnotation that is built with ReservedAnnotationImpl(1).
 */
package com.norvavel.translate;

import java.io.IOException;

public final class KeyHolderEncoder implements ObjectEncoder2 {
  public static final KeyHolderEncoder INSTANCE = new KeyHolderEncoder();

  static {
    // Runs once, when the class is first initialized.
    LogHelper.register(
        ClassDescriptorBuilder.of(ReservedAnnotation.class, new ReservedAnnotationImpl(1)));
  }

  @Override
  public final void encode(Object obj, Object writer) throws IOException {
    KeyHolder holder = (KeyHolder) obj;
    ProtoWriter protoWriter = (ProtoWriter) writer;
    throw null;
  }
}
