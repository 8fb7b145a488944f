/*
 * Singleton encoder for PrivateMetadata; its static initializer nests a FieldTag(1)
 * ReservedAnnotation descriptor inside another at level 2 and passes the result to
 * LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class PrivateMetadataEncoder implements ObjectEncoder2 {
  public static final PrivateMetadataEncoder INSTANCE = new PrivateMetadataEncoder();

  static {
    LogHelper.unmodifiableCopy(ClassDescriptorBuilder.of(ReservedAnnotation.class, NestedFieldBuilder.of(
        ClassDescriptorBuilder.of(ReservedAnnotation.class, new FieldTag(1)), 2)));
  }

  public PrivateMetadataEncoder() {}

  @Override
  public final void encode(Object value, Object context) throws IOException {
    // Wrong argument types fail at these casts; otherwise throw null raises a
    // NullPointerException.
    PrivateMetadata metadata = (PrivateMetadata) value;
    ProtoWriter writer = (ProtoWriter) context;
    // Encoding is not supported; always fails.
    throw null;
  }
}
