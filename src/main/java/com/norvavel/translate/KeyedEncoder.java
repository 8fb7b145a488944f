/*
 * Encoder singleton for TaskModel records; a static initializer builds four TagAnnotation field
 * descriptors tagged 1 to 4 and passes them to LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class KeyedEncoder implements Encoder {
  public static final KeyedEncoder INSTANCE = new KeyedEncoder();

  @Override
  public void encode(Object obj, Object ctx) throws IOException {
    // A non-TaskModel record or non-EncoderContext context fails these casts with
    // ClassCastException.
    TaskModel rec = (TaskModel) obj;
    EncoderContext dest = (EncoderContext) ctx;
    throw null;
  }

  static {
    Class<TagAnnotation> annotationType = TagAnnotation.class;
    Class<TagAnnotation> annotationType2 = TagAnnotation.class;
    Class<TagAnnotation> annotationType3 = TagAnnotation.class;
    // The innermost TagAnnotationImpl(1) sets tag 1; each outer nextField adds 2, 3, then 4.
    LogHelper.unmodifiableCopy(TagFieldBuilder.annotate(TagAnnotation.class, TagFieldChain.nextField(
        TagFieldBuilder.annotate(annotationType3, TagFieldChain.nextField(
            TagFieldBuilder.annotate(annotationType2, TagFieldChain.nextField(
                TagFieldBuilder.annotate(annotationType, new TagAnnotationImpl(1)),
                2)),
            3)),
        4)));
  }
}
