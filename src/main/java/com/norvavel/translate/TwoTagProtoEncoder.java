/*
 * Singleton ObjectEncoder2 for EmptyMarkerF2 values. At class load it chains three TagAnnotation
 * entries with TagIntEncoding.DEFAULT into LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class TwoTagProtoEncoder implements ObjectEncoder2 {
  public static final TwoTagProtoEncoder INSTANCE = new TwoTagProtoEncoder();

  static {
    Class<TagAnnotation> firstType = TagAnnotation.class;
    Class<TagAnnotation> secondType = TagAnnotation.class;
    Class<TagAnnotation> thirdType = TagAnnotation.class;
    // The same encoding is given to TagAnnotationImpl and to both TagChain.next calls, so all
    // three tags use it.
    TagIntEncoding encoding = TagIntEncoding.DEFAULT;
    // Builds the tag properties 1 to 3; the result is not kept.
    LogHelper.unmodifiableCopy(MapBuilder2.entryOf(thirdType, TagChain.next(MapBuilder2.entryOf(secondType,
        TagChain.next(MapBuilder2.entryOf(firstType, new TagAnnotationImpl(1, encoding)), 2, encoding)), 3, encoding)));
  }

  @Override
  public final void encode(Object value, Object encoderContext) throws IOException {
    EmptyMarkerF2 message = (EmptyMarkerF2) value;
    ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
    throw null;
  }
}
