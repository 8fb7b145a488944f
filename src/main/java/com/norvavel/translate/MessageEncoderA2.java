/*
 * Singleton encoder for MessageModelA values written to a ProtoWriter. Its static block builds a
 * descriptor from four ProtobufAnnotation entries, tagged 1 through 4, each with
 * NumberMode.DEFAULT.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class MessageEncoderA2 implements ObjectEncoder2 {
  public static final MessageEncoderA2 INSTANCE = new MessageEncoderA2();

  static {
    Class<ProtobufAnnotation> firstKey = ProtobufAnnotation.class;
    Class<ProtobufAnnotation> secondKey = ProtobufAnnotation.class;
    Class<ProtobufAnnotation> thirdKey = ProtobufAnnotation.class;
    Class<ProtobufAnnotation> fourthKey = ProtobufAnnotation.class;
    NumberMode mode = NumberMode.DEFAULT;
    // Built inside-out: the innermost add carries tag 1, and each enclosing withTag and add pair
    // adds the next tag, so tag 4 ends up outermost.
    DescriptorSupport.build(ClassDescriptorBuilder.add(fourthKey, ArrayUtils2.withTag(
        ClassDescriptorBuilder.add(thirdKey, ArrayUtils2.withTag(
            ClassDescriptorBuilder.add(secondKey, ArrayUtils2.withTag(
                ClassDescriptorBuilder.add(firstKey, new ProtobufAnnotationImpl(1, mode)), 2, mode)), 3, mode)),
        4, mode)));
  }

  @Override
  public final void encode(Object value, Object context) throws IOException {
    // If a caller passes any other model or writer type, these casts fail with ClassCastException.
    MessageModelA model = (MessageModelA) value;
    ProtoWriter writer = (ProtoWriter) context;
    throw null;
  }
}
