/*
 * Encoder singleton for PayloadMessage values; when the class loads, it passes nested
 * ReservedAnnotation descriptors for field tags 1 and 2 to LogHelper.build.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class PayloadMessageEncoder implements ObjectEncoder2 {
   public static final PayloadMessageEncoder INSTANCE = new PayloadMessageEncoder();

   static {
      LogHelper.build(ClassDescriptorBuilder.describe(ReservedAnnotation.class, ArrayUtils2.withTag(ClassDescriptorBuilder.describe(ReservedAnnotation.class, new FieldTag(1)), 2)));
   }

   @Override
   public final void encode(Object value, Object writer) throws IOException {
      // Arguments of any other type fail these casts with ClassCastException.
      PayloadMessage row = (PayloadMessage)value;
      EncoderContext ctx = (EncoderContext)writer;
      throw null;
   }
}
