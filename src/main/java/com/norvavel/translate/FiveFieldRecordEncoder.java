/*
 * Singleton encoder for FiveFieldRecord values that writes to a ProtoWriter. When the class loads,
 * its static block builds a descriptor chain over field numbers 1 to 5 and passes it to
 * DescriptorSupport.complete.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class FiveFieldRecordEncoder implements Encoder {
   public static final FiveFieldRecordEncoder INSTANCE = new FiveFieldRecordEncoder();

   static {
      // The nesting runs inside out: FieldTag(1) is innermost, and each FieldSpec2.withTag adds
      // the next number, with a ReservedAnnotation type attached at every level up to 5.
      Class<ReservedAnnotation> firstType = ReservedAnnotation.class;
      Class<ReservedAnnotation> secondType = ReservedAnnotation.class;
      Class<ReservedAnnotation> thirdType = ReservedAnnotation.class;
      Class<ReservedAnnotation> fourthType = ReservedAnnotation.class;
      // Descriptor chain for field tags 1 to 5
      DescriptorSupport.complete(ClassDescriptorBuilder.attach(ReservedAnnotation.class, FieldSpec2.withTag(ClassDescriptorBuilder.attach(fourthType, FieldSpec2.withTag(ClassDescriptorBuilder.attach(thirdType, FieldSpec2.withTag(ClassDescriptorBuilder.attach(secondType, FieldSpec2.withTag(ClassDescriptorBuilder.attach(firstType, new FieldTag(1)), 2)), 3)), 4)), 5)));
   }

   @Override
   public final void encode(Object value, Object writer) throws IOException {
      FiveFieldRecord record = (FiveFieldRecord)value;
      ProtoWriter protoWriter = (ProtoWriter)writer;
      throw null;
   }
}
