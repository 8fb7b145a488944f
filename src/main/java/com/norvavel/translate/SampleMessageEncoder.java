/*
 * Encoder singleton for SampleMessage values; when the class loads, it builds
 * IntEncodingAnnotation descriptors for tags 1 and 2, both with DEFAULT encoding, and passes them
 * to LogHelper.build.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class SampleMessageEncoder implements ObjectEncoder2 {
   public static final SampleMessageEncoder INSTANCE = new SampleMessageEncoder();

   static {
      LogHelper.build(StringUtils2.describe(IntEncodingAnnotation.class, Annotations.withTag(StringUtils2.describe(IntEncodingAnnotation.class, new IntEncodingConfig(1, SampleEncoding.DEFAULT)), 2, SampleEncoding.DEFAULT)));
   }

   @Override
   public final void encode(Object value, Object message) throws IOException {
      // Arguments of any other type fail these casts with ClassCastException.
      SampleMessage sample = (SampleMessage)value;
      EncoderContext context = (EncoderContext)message;
      throw null;
   }
}
