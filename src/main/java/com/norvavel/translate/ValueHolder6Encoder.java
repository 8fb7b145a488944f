/*
 * Encoder with a shared INSTANCE for ValueHolder6. The static initializer builds a four-level
 * chain: FieldTag(1) sits innermost, and TagIndexer.withTag wraps it in tags 2, 3 and 4, with each
 * level made by ClassDescriptorBuilder.field under ReservedAnnotation. The chain is passed to
 * LogHelper.register once, when the class is loaded.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ValueHolder6Encoder implements Encoder {
  public static final ValueHolder6Encoder INSTANCE = new ValueHolder6Encoder();

  static {
    LogHelper.register(
        ClassDescriptorBuilder.field(
            ReservedAnnotation.class,
            TagIndexer.withTag(
                ClassDescriptorBuilder.field(
                    ReservedAnnotation.class,
                    TagIndexer.withTag(
                        ClassDescriptorBuilder.field(
                            ReservedAnnotation.class,
                            TagIndexer.withTag(
                                ClassDescriptorBuilder.field(
                                    ReservedAnnotation.class,
                                    new FieldTag(1)),
                                2)),
                        3)),
                4)));
  }

  @Override
  public final void encode(Object value, Object context) throws IOException {
    ValueHolder6 message = (ValueHolder6) value;
    ProtoWriter writer = (ProtoWriter) context;
    throw null;
  }
}
