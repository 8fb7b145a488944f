/*
 * Singleton encoder for MessageModelB values written to a ProtoWriter. Its static block builds a
 * descriptor of two ReservedAnnotation entries, with FieldTag 1 nested inside tag 2.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class MessageEncoderB implements ObjectEncoder2 {
  public static final MessageEncoderB INSTANCE = new MessageEncoderB();

  static {
    Class<ReservedAnnotation> key = ReservedAnnotation.class;
    DescriptorSupport.build(TagDescriptorBuilder.add(ReservedAnnotation.class,
        TagUtils.withTag(TagDescriptorBuilder.add(key, new FieldTag(1)), 2)));
  }

  @Override
  public final void encode(Object value, Object context) throws IOException {
    MessageModelB model = (MessageModelB) value;
    ProtoWriter writer = (ProtoWriter) context;
    throw null;
  }
}
