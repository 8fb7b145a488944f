/*
 * Singleton encoder for SingleFieldRecord values that writes to a ProtoWriter. Its static block
 * attaches ReservedAnnotation to field number 1 and completes that descriptor once, when the class
 * loads.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class SingleFieldRecordEncoder implements Encoder {
   public static final SingleFieldRecordEncoder INSTANCE = new SingleFieldRecordEncoder();

   static {
      DescriptorSupport.complete(ClassDescriptorBuilder.attach(ReservedAnnotation.class, new FieldTag(1)));
   }

   @Override
   public final void encode(Object value, Object writer) throws IOException {
      SingleFieldRecord record = (SingleFieldRecord)value;
      ProtoWriter protoWriter = (ProtoWriter)writer;
      throw null;
   }
}
