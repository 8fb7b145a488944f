/*
 * Encoder singleton for TagList whose class setup builds a two-tag descriptor chain.
 */
package com.norvavel.translate;

import java.io.IOException;

/** {@link ObjectEncoder2} for {@link TagList} */
public final class TagListEncoder implements ObjectEncoder2<TagList> {
  public static final TagListEncoder INSTANCE = new TagListEncoder();

  // Builds the descriptors for field tags 1 and 2.
  static {
    SampleEncoding encoding = SampleEncoding.DEFAULT;
    // Tag 1 is created first and next adds tag 2; both share the default SampleEncoding held in
    // encoding.
    DescriptorFactory.build(
        ProtobufProperties.withTag(ProtobufTag.class,
            ProtobufTags.next(
                ProtobufProperties.withTag(ProtobufTag.class, new IntEncodingConfig(1, encoding)),
                2, encoding)));
  }

  @Override
  public void encode(TagList value, EncoderContext writer)
      throws IOException {
    throw null;
  }
}
