/*
 * A single shared encoder for ClassDescriptor, reached through INSTANCE; its static block runs
 * once, when the class is initialised, right after INSTANCE is created.
 */
package com.norvavel.translate;

import java.io.IOException;

/** {@link ObjectEncoder2} for {@link ClassDescriptor} */
public final class ClassDescriptorObjectEncoder implements ObjectEncoder2<ClassDescriptor> {
  public static final ClassDescriptorObjectEncoder INSTANCE = new ClassDescriptorObjectEncoder();

  // Builds the descriptors for field tags 1 and 2.
  static {
    DescriptorFactory.build(
        FieldTagProperties.withTag(FieldTag.class,
            FieldTags.next(
                FieldTagProperties.withTag(FieldTag.class, new FieldTagValue(1)),
                2)));
  }

  @Override
  public void encode(ClassDescriptor value, EncoderContext writer)
      throws IOException {
    throw null;
  }
}
