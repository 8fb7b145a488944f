/*
 * Singleton Encoder for EmptyMarkerC values whose class initializer builds five FieldMessage field
 * descriptors, tags 1 through 5, all with SampleEncoding.DEFAULT, and gives them to
 * LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ListEncoder2 implements Encoder {
  public static final ListEncoder2 INSTANCE = new ListEncoder2();

  @Override
  public void encode(Object obj, Object ctx) throws IOException {
    // Passing any other record or context type fails here with ClassCastException.
    EmptyMarkerC rec = (EmptyMarkerC) obj;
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
    // Read inside out: tag 1 comes from IntEncodingConfig(1, encoding), and each outer nextField
    // call supplies tags 2, 3, 4 and finally 5.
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
