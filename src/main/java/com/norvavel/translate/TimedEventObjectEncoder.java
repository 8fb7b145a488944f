/*
 * Provides one shared encoder instance for TimedEvent and builds its field descriptor chain when
 * the class loads.
 */
package com.norvavel.translate;

import java.io.IOException;

/** {@link ObjectEncoder2} for {@link TimedEvent} */
public final class TimedEventObjectEncoder implements
        ObjectEncoder2<TimedEvent> {
            public static final TimedEventObjectEncoder INSTANCE = new TimedEventObjectEncoder();

  // Builds the descriptors for field tags 1 to 5.
  static {
    // The chain is built inside out: the innermost call starts from tag value 1, and each
    // enclosing FieldTags.next call passes the next number, 2 through 5, before its withTag wrap.
    // The result of build is not kept.
    DescriptorFactory.build(
        FieldTagProperties.withTag(FieldTag.class,
            FieldTags.next(
                FieldTagProperties.withTag(FieldTag.class,
                    FieldTags.next(
                        FieldTagProperties.withTag(FieldTag.class,
                            FieldTags.next(
                                FieldTagProperties.withTag(FieldTag.class,
                                    FieldTags.next(
                                        FieldTagProperties.withTag(FieldTag.class, new FieldTagValue(1)),
                                        2)),
                                3)),
                        4)),
                5)));
  }

  @Override
  public void encode(
          TimedEvent value,
          EncoderContext writer)
      throws IOException {
      throw null;
  }
}
