/*
 * Encoder singleton for EntryMessage values; when the class loads, its static block passes nested
 * ReservedAnnotation descriptors for field tags 1 and 2 to LogHelper.build.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class EntryMessageEncoder implements ObjectEncoder2 {
   public static final EntryMessageEncoder INSTANCE = new EntryMessageEncoder();

   static {
      LogHelper.build(ClassDescriptorBuilder.describe(ReservedAnnotation.class, ArrayUtils2.withTag(ClassDescriptorBuilder.describe(ReservedAnnotation.class, new FieldTag(1)), 2)));
   }

   @Override
   public final void encode(Object value, Object message) throws IOException {
      EntryMessage entry = (EntryMessage)value;
      EncoderContext context = (EncoderContext)message;
      throw null;
   }
}
