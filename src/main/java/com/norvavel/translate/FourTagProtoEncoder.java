/*
 * Singleton ObjectEncoder2 for FourFieldMessage values. At class load it chains four TagAnnotation
 * entries, tags 1 to 4, all using TagIntEncoding.DEFAULT, into LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class FourTagProtoEncoder implements ObjectEncoder2 {
  public static final FourTagProtoEncoder INSTANCE = new FourTagProtoEncoder();

  static {
    Class<TagAnnotation> firstType = TagAnnotation.class;
    Class<TagAnnotation> secondType = TagAnnotation.class;
    Class<TagAnnotation> thirdType = TagAnnotation.class;
    Class<TagAnnotation> fourthType = TagAnnotation.class;
    // One encoding value is passed to the first TagAnnotationImpl and to every TagChain.next call,
    // so all four tags share it.
    TagIntEncoding encoding = TagIntEncoding.DEFAULT;
    // Builds the tag properties 1 to 4; the result is not kept.
    LogHelper.unmodifiableCopy(MapBuilder2.entryOf(fourthType, TagChain.next(MapBuilder2.entryOf(thirdType,
        TagChain.next(MapBuilder2.entryOf(secondType, TagChain.next(MapBuilder2.entryOf(firstType,
            new TagAnnotationImpl(1, encoding)), 2, encoding)), 3, encoding)), 4, encoding)));
  }

  @Override
  public final void encode(Object value, Object encoderContext) throws IOException {
    FourFieldMessage message = (FourFieldMessage) value;
    ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
    throw null;
  }
}
