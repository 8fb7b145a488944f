/*
 * Singleton ObjectEncoder2 for TagPairRecord values. Its static block passes
 * FieldDescriptors.build a two-level tag annotation chain, and encode casts its arguments to
 * TagPairRecord and ProtoWriter.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class TagEncoder4 implements ObjectEncoder2 {
  public static final TagEncoder4 INSTANCE = new TagEncoder4();

  // Descriptors for the fields tagged 1 and 2.
  static {
    Class<TagAnnotation> first = TagAnnotation.class;
    Class<TagAnnotation> second = TagAnnotation.class;
    TagEncoding encoding = TagEncoding.DEFAULT;
    // TagAnnotationImpl(1) is innermost and is wrapped once by TagFieldChain.next with 2; both
    // levels use the DEFAULT encoding.
    FieldDescriptors.build(TagPropertyMaps.of(second,
        TagFieldChain.next(TagPropertyMaps.of(first, new TagAnnotationImpl(1, encoding)), 2, encoding)));
  }

  @Override
  public final void encode(Object object, Object writer) throws IOException {
    TagPairRecord record = (TagPairRecord) object;
    ProtoWriter protoWriter = (ProtoWriter) writer;
    throw null;
  }
}
