/*
 * Encoder singleton for ProfileModel records; its static initializer describes five
 * FieldMessage-annotated fields with tags 1 to 5, each using SampleEncoding.DEFAULT, and passes
 * the result to LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ItemEncoder implements Encoder {
  public static final ItemEncoder INSTANCE = new ItemEncoder();

  @Override
  public void encode(Object obj, Object ctx) throws IOException {
    // The casts throw ClassCastException unless the caller passes a ProfileModel and an
    // EncoderContext.
    ProfileModel rec = (ProfileModel) obj;
    EncoderContext dest = (EncoderContext) ctx;
    throw null;
  }

  static {
    Class<FieldMessage> annotationType = FieldMessage.class;
    Class<FieldMessage> annotationType2 = FieldMessage.class;
    Class<FieldMessage> annotationType3 = FieldMessage.class;
    Class<FieldMessage> annotationType4 = FieldMessage.class;
    Class<FieldMessage> annotationType5 = FieldMessage.class;
    SampleEncoding encoding = SampleEncoding.DEFAULT;
    // Nesting runs inside out: IntEncodingConfig(1, encoding) is innermost, and each enclosing
    // nextField call adds the next tag, ending with 5 outermost.
    LogHelper.unmodifiableCopy(MessageFieldBuilder.annotate(annotationType5, MessageFieldChain.nextField(
        MessageFieldBuilder.annotate(annotationType4, MessageFieldChain.nextField(
            MessageFieldBuilder.annotate(annotationType3, MessageFieldChain.nextField(
                MessageFieldBuilder.annotate(annotationType2, MessageFieldChain.nextField(
                    MessageFieldBuilder.annotate(annotationType, new IntEncodingConfig(1, encoding)),
                    2, encoding)),
                3, encoding)),
            4, encoding)),
        5, encoding)));
  }
}
