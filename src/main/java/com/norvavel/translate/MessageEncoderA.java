/*
 * Encoder singleton for EmptyMarkerG values; its static initializer chains three TagAnnotation
 * field descriptors, tags 1 to 3, into LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class MessageEncoderA implements Encoder {
  public static final MessageEncoderA INSTANCE = new MessageEncoderA();

  @Override
  public void encode(Object obj, Object ctx) throws IOException {
    EmptyMarkerG rec = (EmptyMarkerG) obj;
    EncoderContext dest = (EncoderContext) ctx;
    throw null;
  }

  static {
    Class<TagAnnotation> annotationType = TagAnnotation.class;
    Class<TagAnnotation> annotationType2 = TagAnnotation.class;
    // Tag 1 comes from the innermost TagAnnotationImpl; the two outer nextField calls add tags 2
    // and 3.
    LogHelper.unmodifiableCopy(TagFieldBuilder.annotate(TagAnnotation.class, TagFieldChain.nextField(
        TagFieldBuilder.annotate(annotationType2, TagFieldChain.nextField(
            TagFieldBuilder.annotate(annotationType, new TagAnnotationImpl(1)),
            2)),
        3)));
  }
}
