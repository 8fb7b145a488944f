/*
 * Encoder singleton for ConfigEvent whose class setup builds a chain of field descriptors.
 */
package com.norvavel.translate;

import java.io.IOException;

/** {@link ObjectEncoder2} for {@link ConfigEvent} */
public final class ConfigEventEncoder implements ObjectEncoder2<ConfigEvent> {
  public static final ConfigEventEncoder INSTANCE = new ConfigEventEncoder();

  // Builds the descriptors for field tags 1 to 3.
  static {
    // Nesting runs inside out: the innermost call creates tag 1, each enclosing next wraps the
    // previous properties and adds 2, then 3, and the finished chain goes to DescriptorFactory.
    DescriptorFactory.build(
        FieldTagProperties.withTag(FieldTag.class,
            FieldTags.next(
                FieldTagProperties.withTag(FieldTag.class,
                    FieldTags.next(
                        FieldTagProperties.withTag(FieldTag.class, new FieldTagValue(1)),
                        2)),
                3)));
  }

  @Override
  public void encode(
          ConfigEvent value,
          EncoderContext writer)
      throws IOException {
      throw null;
  }
}
