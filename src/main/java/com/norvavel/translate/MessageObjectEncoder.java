/*
 * Exposes one shared ObjectEncoder for MessageObject values. Loading the class builds field
 * descriptors from IntEncodedTag properties, with the same DEFAULT encoding for all four tags. The
 * innermost call makes tag 1 and each EncodedTagSteps.next around it applies the next number. The
 * encode method casts its arguments to MessageObject and ProtoWriter.
 */
package com.norvavel.translate;

import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class MessageObjectEncoder implements ObjectEncoder {
  public static final MessageObjectEncoder INSTANCE = new MessageObjectEncoder();

  static {
    // One encoding value is passed to the tag config and to every later step, so all four tags
    // share it.
    SampleEncoding encoding = SampleEncoding.DEFAULT;
    // builds the tag properties for fields 1 to 4
    FieldDescriptors.build(StringUtils2.putProperty(IntEncodedTag.class,
        EncodedTagSteps.next(StringUtils2.putProperty(IntEncodedTag.class,
            EncodedTagSteps.next(StringUtils2.putProperty(IntEncodedTag.class,
                EncodedTagSteps.next(StringUtils2.putProperty(IntEncodedTag.class,
                    new IntEncodingConfig(1, encoding)), 2, encoding)), 3, encoding)), 4, encoding)));
  }

  @Override
  public final void encode(Object obj, Object o) throws IOException {
    MessageObject messageObject = (MessageObject) obj;
    ProtoWriter dataEncoderContext = (ProtoWriter) o;
    throw null;
  }
}
