/*
 * Singleton ObjectEncoder2 for TagTripleRecord entries. Class initialisation hands
 * FieldDescriptors.build a three-level tag annotation chain, and encode casts its arguments to
 * TagTripleRecord and ProtoWriter.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class TagNestedEncoder implements ObjectEncoder2 {
  public static final TagNestedEncoder INSTANCE = new TagNestedEncoder();

  // Descriptors for the fields tagged 1 to 3.
  static {
    Class<TagAnnotation> first = TagAnnotation.class;
    Class<TagAnnotation> second = TagAnnotation.class;
    Class<TagAnnotation> third = TagAnnotation.class;
    TagEncoding encoding = TagEncoding.DEFAULT;
    // The chain is built inside out: TagAnnotationImpl(1), then TagFieldChain.next with 2, then
    // with 3, each passing the DEFAULT encoding.
    FieldDescriptors.build(TagPropertyMaps.of(third,
        TagFieldChain.next(TagPropertyMaps.of(second,
            TagFieldChain.next(TagPropertyMaps.of(first, new TagAnnotationImpl(1, encoding)), 2, encoding)),
            3, encoding)));
  }

  @Override
  public final void encode(Object object, Object writer) throws IOException {
    TagTripleRecord entry = (TagTripleRecord) object;
    ProtoWriter protoWriter = (ProtoWriter) writer;
    throw null;
  }
}
