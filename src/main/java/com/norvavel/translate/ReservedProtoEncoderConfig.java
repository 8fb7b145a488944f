/*
 * Singleton encoder for ReservedMessage values whose static initializer registers a descriptor
 * with LogHelper when the class is initialized.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ReservedProtoEncoderConfig implements ObjectEncoder2 {
  public static final ReservedProtoEncoderConfig INSTANCE = new ReservedProtoEncoderConfig();

  static {
    // The three ReservedAnnotation levels nest from FieldTag(1) innermost, through wrap tag 2, to
    // tag 3 outermost.
    LogHelper.register(
        ClassDescriptorBuilder
            .of(
                ReservedAnnotation.class,
                    ArrayUtils2
                .wrap(ClassDescriptorBuilder
                .of(
                    ReservedAnnotation.class,
                    ArrayUtils2.wrap(ClassDescriptorBuilder
                    .of(ReservedAnnotation.class,new FieldTag(1)),2)),3)));
  }

  @Override
  public final void encode(final Object value, final Object output) throws IOException {
    // A value or output of any other type fails here with a ClassCastException.
    final ReservedMessage message = (ReservedMessage) value;
    final ProtoWriter protoWriter = (ProtoWriter) output;
    throw null;
  }
}
