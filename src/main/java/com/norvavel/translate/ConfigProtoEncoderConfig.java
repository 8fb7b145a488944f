/*
 * Singleton encoder for ConfigMessage values whose static initializer registers a field descriptor
 * with LogHelper when the class is first initialized.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ConfigProtoEncoderConfig implements ObjectEncoder2 {
  /**
   * INSTANCE is created before the static block runs, because static initializers execute in
   * textual order.
   */
  public static final ConfigProtoEncoderConfig INSTANCE = new ConfigProtoEncoderConfig();

  static {
    // Each ArrayUtils2.wrap call wraps the previous ClassDescriptorBuilder result with the next
    // tag number, so FieldTag(1) sits innermost and tag 7 is outermost, giving seven
    // ReservedAnnotation levels in all.
    LogHelper.register(
        ClassDescriptorBuilder
            .of(
                ReservedAnnotation.class,
                ArrayUtils2
                    .wrap(ClassDescriptorBuilder
                    .of(
                        ReservedAnnotation.class,
                        ArrayUtils2
                    .wrap(ClassDescriptorBuilder
                    .of(
                        ReservedAnnotation.class,
                        ArrayUtils2
                    .wrap(ClassDescriptorBuilder
                    .of(
                        ReservedAnnotation.class,
                        ArrayUtils2
                    .wrap(ClassDescriptorBuilder
                    .of(
                        ReservedAnnotation.class,
                        ArrayUtils2
                    .wrap(ClassDescriptorBuilder
                    .of(
                        ReservedAnnotation.class,
                        ArrayUtils2
                    .wrap(ClassDescriptorBuilder
                    .of(ReservedAnnotation.class,new FieldTag(1)),2)),3)),4)),5)),6)),7)));

  }

  @Override
  public final void encode(final Object value, final Object output) throws IOException {
    // A value or output of any other type fails here with a ClassCastException.
    final ConfigMessage message = (ConfigMessage) value;
    final ProtoWriter protoWriter = (ProtoWriter) output;
    throw null;
  }
}
